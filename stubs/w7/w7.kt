// Stand-in for the Play Billing Library's internals (billing 5.1, not on Maven Central) under the obfuscated
// names, package w7, that the decompiled app/billing/BillingRepository.kt uses: c_2 = BillingClientImpl,
// h_2 = BillingResult, k_2 = ProductDetails, f_2 / o_2 = BillingClientStateListener / PurchasesUpdatedListener,
// b0_2 = the library's result constants, g_2 = BillingFlowParams, p_2 = QueryProductDetailsParams,
// q_2 = QueryPurchasesParams, i0_2 / r_2 / t_2 / z_2 = its service calls and product-details timeout,
// a = billing-ktx's queryPurchasesAsync. The service they call is the Play Store stand-in (api/PlayStore.kt).
package w7

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

typealias h_2 = BillingResult
typealias k_2 = ProductDetails

/** BillingClientStateListener: a = onBillingSetupFinished, c = onBillingServiceDisconnected. */
interface f_2 {
    fun a(billingResult: h_2)
    fun c()
}

/** PurchasesUpdatedListener: b = onPurchasesUpdated. */
interface o_2 {
    fun b(billingResult: h_2, list: MutableList<Purchase>?)
}

object b0_2 {
    @JvmField val a = result(BillingResponseCode.OK, "")
    @JvmField val f = result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support extra params.")
    @JvmField val j = result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.")
    @JvmField val k = result(BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.")
    @JvmField val l = result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.")
    @JvmField val p = result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support multi-item purchases.")
    @JvmField val q = result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support offer_id_token.")
    @JvmField val r = result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.")

    fun result(code: Int, debugMessage: String) = BillingResult().apply {
        a = code
        b = debugMessage
    }
}

/** BillingClientImpl. Its service calls run on library threads, so their listeners are called off the main thread. */
class c_2(context: Context, private val listener: o_2, pendingPurchases: Boolean) : BillingClient() {
    val b = "5.1.0"
    val c = Handler(Looper.getMainLooper())
    val e: Context = context.applicationContext ?: context

    // What the Play service supports, learnt at setup: subscriptions, extra buy-intent params, in-app billing
    // API 9, offer tokens, API 15 (package names), multi-item purchases, ProductDetails.
    var h = false
    var k = false
    var m = false
    var o = false
    var p = false
    var q = false
    var r = false
    val s = pendingPurchases
    val t = false

    @Volatile private var connected = false
    private val executor = Executors.newCachedThreadPool { Thread(it, "PlayBillingLibrary").apply { isDaemon = true } }

    /** isFeatureSupported */
    fun a(feature: String): h_2 = when {
        !b() -> b0_2.j
        feature == BillingClient.FeatureType.SUBSCRIPTIONS -> if (h) b0_2.a else b0_2.l
        feature == BillingClient.FeatureType.PRODUCT_DETAILS -> if (r) b0_2.a else b0_2.r
        else -> b0_2.result(BillingResponseCode.DEVELOPER_ERROR, "Invalid feature type.")
    }

    /** isReady */
    fun b() = connected

    /** startConnection: the Play service answers the setup on a library thread. */
    fun c(listener: f_2) {
        executor.execute {
            h = true; k = true; m = true; o = true; p = true; q = true; r = true
            connected = true
            listener.a(b0_2.a)
        }
    }

    /** The handler a timeout is posted to: this thread's looper, else the main one. */
    fun d(): Handler = Looper.myLooper()?.let { Handler(it) } ?: c

    /** Reports a purchase-flow result to the PurchasesUpdatedListener, on the main thread. */
    fun e(billingResult: h_2): h_2 {
        c.post { listener.b(billingResult, null) }
        return billingResult
    }

    /** The result when a service call could not be submitted (the library's g answers null then; this one never does). */
    fun f(): h_2 = b0_2.j

    /** Runs a service call on a library thread; past 95% of the timeout it is cancelled and [onTimeout] runs. */
    fun g(call: Callable<*>, timeoutMillis: Long, onTimeout: Runnable?, handler: Handler?): Future<*> {
        val future = executor.submit(call)
        handler?.postDelayed({
            if (!future.isDone && !future.isCancelled) {
                future.cancel(true)
                onTimeout?.run()
            }
        }, (timeoutMillis * 0.95).toLong())
        return future
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        if (!b()) return listener.onAcknowledgePurchaseResponse(b0_2.j)
        val call = Callable { listener.onAcknowledgePurchaseResponse(b0_2.result(PlayStore.acknowledge(params.purchaseToken), "")) }
        g(call, 30000L, { listener.onAcknowledgePurchaseResponse(b0_2.k) }, d())
    }

    fun queryPurchasesAsync(params: q_2, listener: PurchasesResponseListener) {
        if (!b()) return listener.onQueryPurchasesResponse(b0_2.j, ArrayList())
        val call = Callable { listener.onQueryPurchasesResponse(b0_2.a, PlayStore.purchases(params.a)) }
        g(call, 30000L, { listener.onQueryPurchasesResponse(b0_2.k, ArrayList()) }, d())
    }

    /** The purchase screen's answer (through ProxyBillingActivity), to the PurchasesUpdatedListener. */
    internal fun onPurchasesUpdated(code: Int, debugMessage: String, purchases: List<Purchase>?) =
        listener.b(b0_2.result(code, debugMessage), purchases?.toMutableList())
}

/** BillingFlowParams: a = has a package name, b / c = account / profile ids, d = update params, e = products, f = SKUs, g = personalized offer. */
class g_2 {
    var a = false
    var b: String? = null
    var c: String? = null
    lateinit var d: b_2
    lateinit var e: List<a_2>
    lateinit var f: ArrayList<SkuDetails>
    var g = false

    /** ProductDetailsParams: a = product, b = offer token. */
    class a_2(builder: a_3) {
        val a: k_2 = builder.a!!
        val b: String = builder.b!!

        class a_3 {
            var a: k_2? = null
            var b: String? = null
        }
    }

    /** SubscriptionUpdateParams: a = old purchase token, b = proration mode. */
    class b_2 {
        var a: String? = null
        var b = 0
    }
}

/** QueryProductDetailsParams: a = products. */
class p_2(builder: a_2) {
    val a: List<b_2> = builder.products

    class a_2 {
        var products: List<b_2> = emptyList()
        fun a(products: List<b_2>) = apply { this.products = products }
    }

    /** Product: a = id, b = type. */
    class b_2(val a: String, val b: String) {
        class a_2 {
            var a: String? = null
            var b: String? = null
            fun a() = b_2(a!!, b!!)
        }
    }
}

/** QueryPurchasesParams: a = product type. */
class q_2(builder: a_2) {
    val a: String = builder.a!!

    class a_2 {
        var a: String? = null
    }
}

/** The product-details service call: the products of [params] the Play Store sells. */
class i0_2(private val client: c_2, private val params: p_2, private val listener: ProductDetailsResponseListener) : Callable<Unit> {
    override fun call() = listener.onProductDetailsResponse(if (client.b()) b0_2.a else b0_2.j, PlayStore.productDetails(params.a))
}

/** The product-details timeout: no products. */
class z_2(private val listener: ProductDetailsResponseListener, private val kind: Int) : Runnable {
    override fun run() = listener.onProductDetailsResponse(b0_2.k, ArrayList())
}

/** getBuyIntent */
class r_2(private val client: c_2, private val productId: String, private val type: String, private val kind: Int) : Callable<Bundle> {
    override fun call() = PlayStore.buyIntent(client, productId, type)
}

/** getBuyIntentExtraParams, at billing API [apiVersion], with the extra params [extras]. */
class t_2(
    private val client: c_2,
    private val apiVersion: Int,
    private val productId: String,
    private val type: String,
    private val params: g_2,
    private val extras: Bundle,
) : Callable<Bundle> {
    override fun call() = PlayStore.buyIntent(client, productId, type)
}

/** billing-ktx's PurchasesResult: a = billingResult, b = purchasesList. */
class PurchasesResult(val a: h_2, val b: List<Purchase>)

/** billing-ktx's queryPurchasesAsync. */
suspend fun c_2.a(params: q_2): PurchasesResult = suspendCoroutine { continuation ->
    queryPurchasesAsync(params) { billingResult, purchases -> continuation.resume(PurchasesResult(billingResult, purchases)) }
}
