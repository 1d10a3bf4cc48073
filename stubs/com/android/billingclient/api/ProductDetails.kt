// Stand-in for the Play Billing Library's ProductDetails (not on Maven Central): a product as the Play Store
// describes it, read from its JSON. The decompiled BillingRepository names it w7.k_2 and reads the obfuscated
// members a() (one-time offer), b (the JSON), c (product id), d (type), g (details token), h (serialized doc id).
package com.android.billingclient.api

import org.json.JSONArray
import org.json.JSONObject

class ProductDetails(val originalJson: String) {
    @JvmField val b = JSONObject(originalJson)
    @JvmField val c: String = b.optString("productId")
    @JvmField val d: String = b.optString("type")
    @JvmField val g: String = b.optString("skuDetailsToken")
    @JvmField val h: String = b.optString("serializedDocid")

    val productId get() = c
    val productType get() = d
    val title: String = b.optString("title")
    val name: String = b.optString("name")
    val oneTimePurchaseOfferDetails = b.optJSONObject("oneTimePurchaseOfferDetails")?.let { OneTimePurchaseOfferDetails(it) }
    val subscriptionOfferDetails = b.optJSONArray("subscriptionOfferDetails")?.objects()?.map { SubscriptionOfferDetails(it) }

    fun a() = oneTimePurchaseOfferDetails

    class OneTimePurchaseOfferDetails(json: JSONObject) {
        val formattedPrice: String = json.optString("formattedPrice")
        val priceAmountMicros = json.optLong("priceAmountMicros")
        val priceCurrencyCode: String = json.optString("priceCurrencyCode")
        /** offerIdToken */
        @JvmField val d: String = json.optString("offerIdToken")
    }

    class SubscriptionOfferDetails(json: JSONObject) {
        val basePlanId: String = json.optString("basePlanId")
        val offerToken: String = json.optString("offerIdToken")
        val pricingPhases = PricingPhases(json.optJSONArray("pricingPhases")?.objects()?.map { PricingPhase(it) } ?: emptyList())
    }

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(json: JSONObject) {
        val formattedPrice: String = json.optString("formattedPrice")
        val priceAmountMicros = json.optLong("priceAmountMicros")
        val priceCurrencyCode: String = json.optString("priceCurrencyCode")
        val billingPeriod: String = json.optString("billingPeriod")
    }
}

private fun JSONArray.objects() = List(length()) { getJSONObject(it) }
