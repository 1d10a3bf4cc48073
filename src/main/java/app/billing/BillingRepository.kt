/*
 * Connects to Play Billing, loads product details for every SkuItem entry, restores owned
 * purchases, and builds and launches the purchase flow for one product. onCreate must run first
 * because it assigns the lateinit client that most other methods use. connectToPlayBillingService
 * passes this repository to the client's c. The code-0 branch of a loads product details into
 * productDetailsMap, and launchBillingFlow reads that map, so a purchase cannot start until the
 * load has finished. Purchases that are queried or reported through b go to handlePurchases, which
 * runs ProcessPurchasesJob. processPurchase runs DisburseEntitlementJob and then publishes the
 * purchase through purchases.
 */
package app.billing

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.compose.ui.platform.i2_2
import androidx.lifecycle.x_2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzm
import com.google.android.gms.internal.play_billing.zzu
import com.google.android.gms.internal.play_billing.zzz
import app.billing.store.PreferenceStore
import app.billing.store.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.billing2.PurchaseResult
import app.billing2.SkuBasic
import sku.SkuItem
import w7.a as queryPurchases
import w7.b0_2
import w7.c_2
import w7.f_2
import w7.g_2
import w7.h_2
import w7.i0_2
import w7.k_2
import w7.o_2
import w7.p_2
import w7.q_2
import w7.r_2
import w7.t_2
import w7.z_2
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Owns the Play Billing client and three observable holders. skuDetailsDao supplies the stored
 * offer tokens by product id, and entitlementDao supplies the selected entitlement; both are read
 * in launchBillingFlow.
 */
class BillingRepository(
    private val context: Context?,
    val skuDetailsDao: SettingsStore,
    val entitlementDao: PreferenceStore,
    scopeHelpers: Any?,
) : o_2, f_2 {
    /**
     * Filled once in init with one SkuBasic per SkuItem value, in enum order. loadProductDetails
     * later splits it by skuType into two queries.
     */
    val productDetailsList: ArrayList<SkuBasic>
    /**
     * Receives the client's debug message when a gets code 3. Nothing else in this class writes to
     * it.
     */
    private val errorMessages = x_2<String>()
    /**
     * Gets the purchase passed to processPurchase, set from the Main dispatcher after
     * DisburseEntitlementJob has returned.
     */
    val purchases = x_2<Purchase>()
    /**
     * Maps each product id, taken from field c of its details, to the details returned by
     * queryProductDetailsSuspend. launchBillingFlow treats a null d() as an empty map, so no
     * product can be bought before loadProductDetails writes here.
     */
    private val productDetailsMap = x_2<Map<String, k_2>>()

    init {
        productDetailsList =
            arrayListOf<SkuBasic>().apply {
                clear()
                addAll(
                    SkuItem.values().map {
                        // Each SkuItem contributes its productId and skuType. For example, an
                        // entry whose skuType is "inapp" goes to the second query in
                        // loadProductDetails, and every other type goes to the first.
                        SkuBasic(it.productId, it.skuType)
                    },
                )
            }
    }

    /** The same list, as app/dispatch/TaggedAction.java reads it. */
    @JvmField val products = productDetailsList

    /**
     * Starts as PurchaseResult.Idle. In this class it is changed only when launchBillingFlow's
     * feature check returns a non-zero code, which sets an Error.
     */
    val purchaseState = x_2<PurchaseResult>(PurchaseResult.Idle)
    /**
     * Assigned only in onCreate. A method that reads it earlier throws
     * UninitializedPropertyAccessException. The exception is queryPurchasesAsync, which checks
     * isInitialized first.
     */
    lateinit var playStoreBillingClient: c_2

    fun onCreate() {
        // context!! throws if the repository was built with a null context. setListener(this)
        // registers this repository as the listener for purchase updates.
        playStoreBillingClient = BillingClient.newBuilder(context!!).enablePendingPurchases().setListener(this).build()
    }

    /**
     * On code 0, product details are loaded in a fresh IO scope and purchases are queried without
     * waiting for that load, so the two run at the same time. Code 3 is logged and its message
     * stored in errorMessages. Any other code is only logged.
     */
    override fun a(billingResult: h_2) {
        when (billingResult.a) {
            0 -> {
                productDetailsList.joinToString { it.skuType }
                // Switch to IO dispatcher
                CoroutineScope(Dispatchers.IO).launch {
                    loadProductDetails(productDetailsList)
                }
                queryPurchasesAsync()
            }

            3 -> {
                Log.d("BillingRepository", billingResult.b)
                errorMessages.h(billingResult.b)
            }

            else -> {
                Log.d("BillingRepository", billingResult.b)
            }
        }
    }

    /**
     * Code 0 with a list passes the purchases on as a set, which drops duplicate entries; a null
     * list is ignored. Code -1 starts a reconnect, and code 7 re-queries all owned purchases.
     * Other codes fall through the when and do nothing.
     */
    override fun b(
        billingResult: h_2,
        list: MutableList<Purchase>?,
    ) {
        when (billingResult.a) {
            0 -> {
                list ?: return
                handlePurchases(list.toMutableSet())
            }

            -1 -> {
                connectToPlayBillingService()
            }

            7 -> {
                queryPurchasesAsync()
            }
        }
    }

    /**
     * Reconnects on every call. The attempt is skipped when the client's b() is already true.
     */
    override fun c() {
        connectToPlayBillingService()
    }

    fun connectToPlayBillingService() {
        Log.d("BillingRepository", "connectToPlayBillingService")
        // runCatching swallows any exception from c, so a failed attempt leaves no trace. Nothing
        // here retries; another attempt happens only when c, b or queryPurchasesAsync calls this
        // again.
        if (!playStoreBillingClient.b()) runCatching {
            playStoreBillingClient.c(this)
        }
    }

    /**
     * Builds purchase parameters for productId and opens the purchase screen from activity. It
     * returns without effect when no stored setting exists for the id, when the feature check
     * fails, or when the product has no entry in productDetailsMap. The outer catch drops every
     * exception.
     */
    suspend fun launchBillingFlow(
        activity: Activity,
        productId: String?,
    ) {
        try {
            withContext(Dispatchers.IO) {
                // The stored setting supplies offerToken and extraOfferToken. A null result ends
                // the call before any client check.
                val skuDetails = skuDetailsDao.findSetting(productId)
                val entitlement = entitlementDao.getSelected()
                val currentPlanProductId = entitlement?.productId
                val currentPurchaseToken = entitlement?.purchaseToken
                if (skuDetails == null) return@withContext
                // A non-zero code from the client's feature check sets purchaseState to an Error
                // and ends the call, without reading the product map.
                if (playStoreBillingClient.a("fff").a != 0) {
                    purchaseState.h(
                        PurchaseResult.Error("Purchase unavailable on this device, please update google play service to the latest version!"),
                    )
                    return@withContext
                }

                // Comes from the map that loadProductDetails fills. A product id that is not in
                // the map ends the call silently.
                val productDetails = (productDetailsMap.d() ?: emptyMap())[productId] ?: return@withContext

                // Everything from building the parameters to startActivity runs on the Main
                // dispatcher.
                withContext(Dispatchers.Main) {
                    val offerToken = skuDetails.offerToken
                    val extraOfferToken = skuDetails.extraOfferToken

                    // Product params: the product's own offer token unless the stored one is set
                    val productParams = g_2.a_2.a_3()
                    productParams.a = productDetails
                    // The offer token defaults to field d of productDetails.a() when that is not
                    // null. The stored offerToken then replaces it when it is not empty, so an
                    // empty stored token keeps the default.
                    if (productDetails.a() != null) {
                        productParams.b = productDetails.a()!!.d
                    }
                    if (offerToken.isNotEmpty()) {
                        productParams.b = offerToken
                    }
                    zzm.zzc(productParams.a, "ProductDetails is required for constructing ProductDetailsParams.")
                    zzm.zzc(productParams.b, "offerToken is required for constructing ProductDetailsParams.")
                    val includeProducts = listOf(g_2.a_2(productParams))
                    if (!extraOfferToken.isNullOrEmpty()) {
                        val extraParams = g_2.a_2.a_3()
                        extraParams.a = productDetails
                        if (productDetails.a() != null) {
                            extraParams.b = productDetails.a()!!.d
                        }
                        extraParams.b = extraOfferToken
                        zzm.zzc(extraParams.a, "ProductDetails is required for constructing ProductDetailsParams.")
                        zzm.zzc(extraParams.b, "offerToken is required for constructing ProductDetailsParams.")
                    }

                    // Build BillingFlowParams
                    val productList = ArrayList(includeProducts)
                    // Ensure that products list is not empty
                    val hasProducts = productList.isNotEmpty()
                    // includeProducts was built with exactly one element, so this check cannot
                    // fail here.
                    if (!hasProducts) {
                        throw IllegalArgumentException("Details of the products must be provided.")
                    }
                    val firstParams = productList[0]
                    // Each entry after the first must have the same product type (field d of its
                    // details) as the first, unless its type is "play_pass_subs". With a single
                    // entry, the loop only checks for null.
                    for (i in 0 until productList.size) {
                        val params = productList[i]
                        if (params == null) {
                            throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                        }
                        if (i != 0 && params.a.d != firstParams.a.d && params.a.d != "play_pass_subs") {
                            throw IllegalArgumentException("All products should have same ProductType.")
                        }
                    }
                    // Package names are read with optString from field b of each product's
                    // details. They must match across all entries unless either the first entry or
                    // the checked entry has the type "play_pass_subs".
                    val packageName = firstParams.a.b.optString("packageName")
                    for (params in productList) {
                        if (firstParams.a.d != "play_pass_subs" && params.a.d != "play_pass_subs" &&
                            packageName != params.a.b.optString("packageName")
                        ) {
                            throw IllegalArgumentException("All products must have the same package name.")
                        }
                    }
                    val flowParams = g_2()
                    // Set to true only when the first product's details carry a non-empty
                    // packageName. This value alone can trigger the extra-params support check
                    // below, because b, c, g and d.b stay null, false or 0.
                    flowParams.a = hasProducts && productList[0].a.b.optString("packageName").isNotEmpty()
                    flowParams.b = null
                    flowParams.c = null
                    // Both checks are given null, so hasOldPurchase and hasExternalTransaction are
                    // both false and this exception is never thrown.
                    val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                    val hasExternalTransaction = !TextUtils.isEmpty(null)
                    if (hasOldPurchase && hasExternalTransaction) {
                        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                    }
                    // The update params carry no old token and the value 0, which keeps
                    // flowParams.d.b at 0 for the support checks further down.
                    val updateParams = g_2.b_2()
                    updateParams.a = null
                    updateParams.b = 0
                    flowParams.d = updateParams
                    flowParams.f = ArrayList()
                    flowParams.g = false
                    // f stays an empty list, so skuDetailsList below is empty and the legacy
                    // SkuDetails branch is never entered. Only the ProductDetails params in e
                    // drive the request.
                    flowParams.e = zzu.zzk(productList)

                    // Launch billing flow
                    val client = playStoreBillingClient
                    // If the client's b() is false, a result is reported through client.e and
                    // nothing is launched.
                    if (!client.b()) {
                        client.e(b0_2.j)
                        return@withContext
                    }
                    val skuDetailsList = ArrayList<SkuDetails>()
                    skuDetailsList.addAll(flowParams.f)
                    val paramsList = flowParams.e
                    val legacySkuDetails = zzz.zza(skuDetailsList, null) as SkuDetails?
                    val firstProductParams = zzz.zza(paramsList, null) as g_2.a_2
                    if (legacySkuDetails != null) {
                        throw NullPointerException()
                    }
                    val firstProduct = firstProductParams.a
                    val firstProductId = firstProduct.c
                    val productType = firstProduct.d
                    // The checks run in order, and the first one that matches reports a result
                    // through client.e instead of launching. They cover: subscriptions without
                    // support, extra params without k, more than one legacy SkuDetails without q,
                    // and product params without r.
                    if (productType == "subs" && !client.h) {
                        zzb.zzo("BillingClient", "Current client doesn't support subscriptions.")
                        client.e(b0_2.l)
                    } else if ((flowParams.b != null || flowParams.c != null || flowParams.d.b != 0 || flowParams.a || flowParams.g) && !client.k) {
                        zzb.zzo("BillingClient", "Current client doesn't support extra params for buy intent.")
                        client.e(b0_2.f)
                    } else if (skuDetailsList.size > 1 && !client.q) {
                        zzb.zzo("BillingClient", "Current client doesn't support multi-item purchases.")
                        client.e(b0_2.p)
                    } else if (paramsList.isNotEmpty() && !client.r) {
                        zzb.zzo("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                        client.e(b0_2.r)
                    } else {
                        val future: Future<*>
                        // When k is set, a Bundle of purchase extras is built and sent with t_2.
                        // Otherwise r_2 is sent with only the product id, the type and the value
                        // 1.
                        if (client.k) {
                            val bundle = zzb.zzf(flowParams, client.m, client.s, client.t, client.b)
                            // skuDetailsList is always empty at this point, so the else branch
                            // below, which is built from product params, is the one that runs.
                            if (skuDetailsList.isNotEmpty()) {
                                val skuDetailsTokens = ArrayList<String>()
                                ArrayList<String>()
                                ArrayList<String>()
                                ArrayList<String>()
                                ArrayList<String>()
                                val iterator = skuDetailsList.iterator()
                                if (iterator.hasNext()) {
                                    iterator.next()
                                    throw NullPointerException()
                                }
                                if (skuDetailsTokens.isNotEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                }
                                if (skuDetailsList.size > 1) {
                                    val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                                    val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                                    if (1 < skuDetailsList.size) {
                                        skuDetailsList[1]
                                        throw NullPointerException()
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                }
                            } else {
                                val additionalSkus = ArrayList<String>(paramsList.size - 1)
                                val additionalSkuTypes = ArrayList<String>(paramsList.size - 1)
                                val detailsTokens = ArrayList<String>()
                                val offerTokens = ArrayList<String>()
                                val serializedDocIds = ArrayList<String>()
                                // For each product param, the offer token is always added. The
                                // details token g and the serialized doc id h are added only when
                                // they are not empty. Entries after the first also add their id
                                // and type as additional SKUs. Example: one product yields one
                                // offer token and no additionalSkus keys.
                                for (i in 0 until paramsList.size) {
                                    val params = paramsList[i] as g_2.a_2
                                    val details = params.a
                                    if (details.g.isNotEmpty()) {
                                        detailsTokens.add(details.g)
                                    }
                                    offerTokens.add(params.b)
                                    if (!TextUtils.isEmpty(details.h)) {
                                        serializedDocIds.add(details.h)
                                    }
                                    if (i > 0) {
                                        additionalSkus.add((paramsList[i] as g_2.a_2).a.c)
                                        additionalSkuTypes.add((paramsList[i] as g_2.a_2).a.d)
                                    }
                                }
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                                if (detailsTokens.isNotEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", detailsTokens)
                                }
                                if (serializedDocIds.isNotEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                }
                                if (additionalSkus.isNotEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                }
                            }
                            // SKU_OFFER_ID_TOKEN_LIST is always put on this path, so without
                            // client.o every launch stops here after reporting through client.e.
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.o) {
                                client.e(b0_2.q)
                                return@withContext
                            }
                            if (legacySkuDetails != null) {
                                throw NullPointerException()
                            }
                            val hasPackageName: Boolean
                            // Records whether skuPackageName was written to the bundle; the
                            // API-version choice below uses this flag.
                            if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                                bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"))
                                hasPackageName = true
                            } else {
                                hasPackageName = false
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null)
                            }
                            // When the launching activity was itself started with a PROXY_PACKAGE
                            // extra, that package and its version name are added to the bundle. A
                            // package the PackageManager cannot find is recorded as "package not
                            // found".
                            val activityIntent: Intent? = activity.intent
                            if (activityIntent == null) {
                                zzb.zzo("BillingClient", "Activity's intent is null.")
                            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                                bundle.putString("proxyPackage", proxyPackage)
                                try {
                                    bundle.putString(
                                        "proxyPackageVersion",
                                        client.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName,
                                    )
                                } catch (e: PackageManager.NameNotFoundException) {
                                    bundle.putString("proxyPackageVersion", "package not found")
                                }
                            }
                            // Billing API version to request the buy intent with
                            val apiVersion =
                                if (client.r && paramsList.isNotEmpty()) {
                                    // The first matching case wins. For example, r set with a
                                    // non-empty paramsList gives 17, whatever the values of p and
                                    // m; the value 6 applies only when r, p and m all fail their
                                    // conditions.
                                    17
                                } else if (client.p && hasPackageName) {
                                    15
                                } else if (client.m) {
                                    9
                                } else {
                                    6
                                }
                            // client.g runs the request with a 5000 ms limit. The get below waits
                            // up to the same 5000 ms and blocks the current Main thread while it
                            // waits.
                            future = client.g(
                                t_2(client, apiVersion, firstProductId, productType, flowParams, bundle),
                                5000L,
                                null,
                                client.c,
                            )
                        } else {
                            future = client.g(r_2(client, firstProductId, productType, 1), 5000L, null, client.c)
                        }
                        try {
                            // A non-zero response code is wrapped in an h_2 together with the
                            // debug message and reported through client.e. Code 0 passes the
                            // returned BUY_INTENT to ProxyBillingActivity, which is started from
                            // activity.
                            val result = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle
                            val responseCode = zzb.zzb(result, "BillingClient")
                            val debugMessage = zzb.zzk(result, "BillingClient")
                            if (responseCode != 0) {
                                zzb.zzo("BillingClient", "Unable to buy item, Error response code: $responseCode")
                                val billingResult = h_2()
                                billingResult.a = responseCode
                                billingResult.b = debugMessage
                                client.e(billingResult)
                                return@withContext
                            }
                            val buyIntent = Intent(activity, ProxyBillingActivity::class.java)
                            buyIntent.putExtra("BUY_INTENT", result.getParcelable<PendingIntent>("BUY_INTENT"))
                            activity.startActivity(buyIntent)
                        } catch (e: TimeoutException) {
                            zzb.zzp("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                            client.e(b0_2.k)
                            return@withContext
                        } catch (e: CancellationException) {
                            zzb.zzp("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                            client.e(b0_2.k)
                            return@withContext
                        } catch (e: Exception) {
                            zzb.zzp("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                            client.e(b0_2.j)
                            return@withContext
                        }
                        b0_2.a
                    }
                }
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * DisburseEntitlementJob runs synchronously on the caller's thread. Only after invoke()
     * returns does a new scope hop to Main and publish the purchase, so observers of purchases see
     * it after the job.
     */
    fun processPurchase(purchase: Purchase, productType: String) {
        DisburseEntitlementJob(purchase, productType, this).invoke()
        CoroutineScope(i2_2.h() + Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                purchases.h(purchase)
            }
        }
    }

    /**
     * ProcessPurchasesJob runs on IO: pending purchases are posted, known products acknowledged, and
     * an empty set clears the entitlement.
     */
    fun handlePurchases(purchases: Set<Purchase>) =
        CoroutineScope(i2_2.h() + Dispatchers.IO).launch {
            // Each call creates a new scope, so purchase sets from overlapping calls are processed
            // concurrently, with no ordering between them.
            ProcessPurchasesJob(purchases, this@BillingRepository).invoke()
        }

    /**
     * Turns the callback query into a suspend call. Any non-zero result resumes with an empty
     * list, so callers cannot tell a failed query from one that found nothing. A client that is
     * not ready, or one without r, answers at once. Otherwise client.g starts i0_2 with a 30000 ms
     * limit and z_2 as a fallback. If g returns null, the call resumes using client.f()'s result.
     */
    private suspend fun queryProductDetailsSuspend(params: p_2): List<k_2> =
        suspendCoroutine { continuation ->
            fun onProductDetailsResponse(billingResult: h_2, productDetailsList: List<k_2>) {
                if (billingResult.a == 0) {
                    continuation.resume(productDetailsList)
                } else {
                    continuation.resume(emptyList())
                }
            }

            val client = playStoreBillingClient
            if (!client.b()) {
                onProductDetailsResponse(b0_2.j, ArrayList())
            } else if (!client.r) {
                zzb.zzo("BillingClient", "Querying product details is not supported.")
                onProductDetailsResponse(b0_2.r, ArrayList())
            } else if (client.g(
                    i0_2(client, params, SkuDetailsListener(this@BillingRepository, continuation)),
                    30000L,
                    z_2(::onProductDetailsResponse, 1),
                    client.d(),
                ) == null
            ) {
                onProductDetailsResponse(client.f(), ArrayList())
            }
        }

    /**
     * Queries details in two batches: types other than "inapp" first, then "inapp". Both results
     * are merged into a copy of the current map keyed by each detail's c, so existing entries stay
     * and same-id entries are replaced. The holder is written once, after both queries. Example:
     * two "subs" items and one "inapp" item give one query of two products and one query of one
     * product.
     */
    private suspend fun loadProductDetails(skuList: ArrayList<SkuBasic>) {
        val productDetailsList1 =
            skuList.filter { it.skuType != "inapp" }.map {
                p_2.b_2.a_2().apply {
                    a = it.productId
                    b = it.skuType
                }.a()
            }
        val productDetailsList2 =
            skuList.filter { it.skuType == "inapp" }.map {
                p_2.b_2.a_2().apply {
                    a = it.productId
                    b = it.skuType
                }.a()
            }
        val params1 =
            p_2(
                p_2.a_2().apply {
                    a(productDetailsList1)
                },
            )
        val result1 = queryProductDetailsSuspend(params1)
        val productDetailsMap1 = productDetailsMap.d()?.toMutableMap() ?: mutableMapOf()
        result1.forEach { productDetails ->
            productDetailsMap1[productDetails.c] = productDetails
        }
        val params2 =
            p_2(
                p_2.a_2().apply {
                    a(productDetailsList2)
                },
            )
        val result2 = queryProductDetailsSuspend(params2)
        result2.forEach { productDetails ->
            productDetailsMap1[productDetails.c] = productDetails
        }
        productDetailsMap.h(productDetailsMap1)
    }

    /**
     * Collects owned "inapp" purchases, plus "subs" purchases when supported, into one set. The
     * set always goes to handlePurchases, even when it is empty.
     */
    private fun queryPurchasesAsync() {
        try {
            CoroutineScope(i2_2.h() + Dispatchers.IO).launch {
                val purchases = hashSetOf<Purchase>()
                // Returns before onCreate has assigned the client, so an early call does nothing
                // instead of throwing.
                if (!::playStoreBillingClient.isInitialized) return@launch
                val result1 =
                    playStoreBillingClient.queryPurchases(
                        q_2(
                            q_2.a_2().apply {
                                a = "inapp"
                            },
                        ),
                    )
                Log.e("inapp", result1.b.size.toString())
                purchases.addAll(result1.b)
                // check for subscriptions
                val featureResult = playStoreBillingClient.a("subscriptions")
                val subscriptionsSupported =
                    when (featureResult.a) {
                        -1 -> {
                            connectToPlayBillingService()
                            false
                        }

                        0 -> true

                        else -> {
                            Log.w(
                                "BillingRepository",
                                "isSubscriptionSupported() error: " + featureResult.b,
                            )
                            false
                        }
                    }
                if (subscriptionsSupported) {
                    val result2 =
                        playStoreBillingClient.queryPurchases(
                            q_2(
                                q_2.a_2().apply {
                                    a = "subs"
                                },
                            ),
                        )
                    purchases.addAll(result2.b)
                }
                handlePurchases(purchases)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
}
