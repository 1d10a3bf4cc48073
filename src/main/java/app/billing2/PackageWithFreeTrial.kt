/*
 * Holds an offer's token and pricing phase, plus a nullable free-trial offer token and phase.
 */
package app.billing2

import com.android.billingclient.api.ProductDetails

data class PackageWithFreeTrial(
    val offerToken: String,
    val pricingPhase: ProductDetails.PricingPhase,
    val freeTrialOfferToken: String?,
    val freeTrialPricingPhase: ProductDetails.PricingPhase?
)
