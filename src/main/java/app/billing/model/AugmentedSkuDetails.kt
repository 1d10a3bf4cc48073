package app.billing.model

/**
 * A product of the store as the paywall shows it: one row of purchase_db's AugmentedSkuDetails table.
 */
data class AugmentedSkuDetails(
    @JvmField val productId: String,
    @JvmField val type: String,
    @JvmField val price: String,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val offerToken: String,
    @JvmField val priceAmountMicros: Long,
    @JvmField val priceCurrencyCode: String,
    @JvmField val subscriptionPeriod: String?,
    @JvmField val freeTrialOfferToken: String?,
    @JvmField val freeTrialPeriod: String?,
) {
    val sku: String get() = productId
    val name: String get() = price
    val trialOfferToken: String? get() = freeTrialOfferToken
    val extraOfferToken: String? get() = freeTrialOfferToken
}
