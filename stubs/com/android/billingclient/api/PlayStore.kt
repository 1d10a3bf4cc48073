// Stand-in for the Play Store app's billing service on the device, which the real library binds to. It sells
// the products listed in products.json (beside this file, copied onto the class path), keeps the Play account's
// purchases, and answers every purchase flow unpaid (USER_CANCELED). Only a test's own call
// (BillingClient.grantPurchaseForTest) pays for a product.
package com.android.billingclient.api

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_NOT_OWNED
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClient.BillingResponseCode.USER_CANCELED
import org.json.JSONArray
import org.json.JSONObject
import w7.c_2
import w7.p_2
import java.util.UUID

internal object PlayStore {
    private val catalogue: List<JSONObject> by lazy {
        val text = PlayStore::class.java.getResourceAsStream("products.json")!!.bufferedReader().use { it.readText() }
        JSONArray(text).let { products -> List(products.length()) { products.getJSONObject(it) } }
    }
    private val owned = ArrayList<Purchase>()
    private val paidFor = HashMap<String, Purchase>()
    private var pendingPurchase: Pair<c_2, String>? = null

    private fun onSale(productId: String, type: String) =
        catalogue.any { it.optString("productId") == productId && it.optString("type") == type }

    @Synchronized
    fun productDetails(products: List<p_2.b_2>): MutableList<ProductDetails> =
        catalogue.filter { product -> products.any { it.a == product.optString("productId") && it.b == product.optString("type") } }
            .mapTo(ArrayList()) { ProductDetails(it.toString()) }

    /** getBuyIntent: the purchase screen as a PendingIntent, or ITEM_UNAVAILABLE for a product not on sale. */
    @Synchronized
    fun buyIntent(client: c_2, productId: String, type: String): Bundle {
        if (!onSale(productId, type)) {
            return Bundle().apply {
                putInt("RESPONSE_CODE", ITEM_UNAVAILABLE)
                putString("DEBUG_MESSAGE", "Item is unavailable for purchase.")
            }
        }
        pendingPurchase = client to productId
        val screen = Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending").putExtra("productId", productId)
        return Bundle().apply {
            putInt("RESPONSE_CODE", OK)
            putParcelable("BUY_INTENT", PendingIntent.getActivity(client.e, 0, screen, PendingIntent.FLAG_IMMUTABLE))
        }
    }

    /** The purchase screen's answer: the purchase a test paid for, else the user left without paying. */
    fun answerPurchase() {
        val (client, productId) = synchronized(this) { pendingPurchase.also { pendingPurchase = null } } ?: return
        val purchase = synchronized(this) { paidFor.remove(productId) }
        if (purchase != null) client.onPurchasesUpdated(OK, "", listOf(purchase))
        else client.onPurchasesUpdated(USER_CANCELED, "User canceled.", null)
    }

    @Synchronized
    fun purchases(type: String): MutableList<Purchase> = owned.filterTo(ArrayList()) { purchase -> purchase.products.any { onSale(it, type) } }

    @Synchronized
    fun acknowledge(purchaseToken: String): Int {
        val index = owned.indexOfFirst { it.purchaseToken == purchaseToken }
        if (index < 0) return ITEM_NOT_OWNED
        owned[index] = Purchase(JSONObject(owned[index].originalJson).put("acknowledged", true).toString(), owned[index].signature)
        return OK
    }

    @Synchronized
    fun clear() {
        owned.clear()
        paidFor.clear()
    }

    @Synchronized
    fun grant(productId: String): Purchase {
        val json = JSONObject()
            .put("orderId", "GPA.test-" + UUID.randomUUID())
            .put("productId", productId)
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", 0)
            .put("purchaseToken", UUID.randomUUID().toString())
            .put("acknowledged", false)
        return Purchase(json.toString(), "").also {
            owned.add(it)
            paidFor[productId] = it
        }
    }
}
