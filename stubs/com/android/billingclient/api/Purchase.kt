// Stand-in for the Play Billing Library's Purchase (not on Maven Central): a purchase as the Play Store reports
// it, read from its JSON. app/dispatch/TaggedAction.java calls getProducts() by its obfuscated name a().
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String, val signature: String) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }

    private val json = JSONObject(originalJson)

    val products: List<String> get() = json.optJSONArray("productIds")
        ?.let { ids -> List(ids.length()) { ids.getString(it) } } ?: listOfNotNull(json.optString("productId").ifEmpty { null })
    val purchaseToken: String get() = json.optString("token", json.optString("purchaseToken"))
    val purchaseTime: Long get() = json.optLong("purchaseTime")
    /** The Play Store writes 4 for a pending purchase and 0 for a paid one. */
    val purchaseState: Int get() = if (json.optInt("purchaseState", 1) == 4) PurchaseState.PENDING else PurchaseState.PURCHASED
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged", true)

    fun a(): List<String> = products

    override fun equals(other: Any?) = other is Purchase && originalJson == other.originalJson && signature == other.signature
    override fun hashCode() = originalJson.hashCode()
    override fun toString() = "Purchase. Json: $originalJson"
}
