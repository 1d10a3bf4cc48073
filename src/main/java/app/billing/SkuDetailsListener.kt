/*
 * Receives the result of a Play billing product details query, saves a priced summary of each
 * recognised product through the repository, and resumes the waiting coroutine with the returned
 * list. The lifetime product is priced from its one-time purchase offer. Each known subscription
 * is priced from the cheapest paid phase among its offers on the expected base plan, together with
 * any free-trial offer found there. Products with other ids are skipped.
 */
package app.billing

import android.util.Log
import app.billing.model.AugmentedSkuDetails
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SkuDetailsListener(
    private val repository: BillingRepository,
    private val continuation: Continuation<List<ProductDetails>>,
) : ProductDetailsResponseListener {
    /**
     * Resumes the continuation once per callback: with the returned list on an OK response, even
     * when empty, and with an empty list otherwise, so the result alone does not tell a failed
     * query from an empty one.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, list: MutableList<ProductDetails>) {
        Log.e("query", "skuDetailsList " + list.size)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

            if (list.isNotEmpty()) {
                Log.e("test", "skuDetailsList " + list.size)
                list.forEach { skuDetails ->
                    Log.e("test", skuDetails.productId)
                    if (skuDetails.productId == "veldavia.chatbotapp.lifetime") {
                        // Without one-time offer details the lifetime product is not saved; when
                        // saved, its offer token and billing period are empty strings and both
                        // trial fields are null.
                        skuDetails.oneTimePurchaseOfferDetails?.let { lifeTimeProductDetails ->
                            val skuDetails1 = AugmentedSkuDetails(
                                skuDetails.productId,
                                skuDetails.productType,
                                lifeTimeProductDetails.formattedPrice,
                                skuDetails.title,
                                skuDetails.name,
                                "",
                                lifeTimeProductDetails.priceAmountMicros,
                                lifeTimeProductDetails.priceCurrencyCode,
                                "",
                                null,
                                null,
                            )

                            repository.skuDetailsDao.save(skuDetails1)
                        }
                    } else {
                        // Maps each subscription id to the base plan id its offers must carry;
                        // return@forEach skips only the current product, not the rest of the list.
                        val productId: String = when (skuDetails.productId) {
                            "com.veldavia.chatbotapp.weekly" -> "veldavia-chatbotapp-weekly"
                            "chatbotai.monthly" -> "chatbotai-monthly"
                            "com.veldavia.chatbotapp.yearly" -> "veldavia-chatbotapp-yearly"
                            else -> return@forEach
                        }

                        Log.e("test", skuDetails.productId)
                        val offers = skuDetails.subscriptionOfferDetails ?: emptyList()

                        var cheapestPaidPhase: ProductDetails.PricingPhase? = null
                        var freeTrialPhase: ProductDetails.PricingPhase? = null
                        var leastPriceAmountMicros: Long? = null

                        var paidOfferToken = ""    // Offer holding the cheapest paid pricing phase
                        var freeTrialOfferToken: String? = null   // Offer holding a free pricing phase

                        for (offer in offers) {
                            Log.e(
                                "offer",
                                offer.pricingPhases.pricingPhaseList.joinToString(",", transform = FormattedPriceExtractor)
                            )
                            // Offers on any other base plan are ignored, even when cheaper.
                            if (offer.basePlanId == productId) {
                                for (pricingPhase in offer.pricingPhases.pricingPhaseList) {
                                    val least = leastPriceAmountMicros
                                    // A phase is skipped when free, negative, or not strictly
                                    // cheaper than the best so far, so among equal prices the
                                    // first one seen wins. A zero-price phase marks its offer as
                                    // the free-trial offer, and a later one replaces it. For
                                    // phases of 9,990,000, 4,990,000, 0 and 4,990,000 micros, the
                                    // kept price is the second phase's 4,990,000.
                                    if ((least != null && pricingPhase.priceAmountMicros >= least) ||
                                        pricingPhase.priceAmountMicros <= 0L
                                    ) {
                                        if (pricingPhase.priceAmountMicros == 0L) {
                                            freeTrialOfferToken = offer.offerToken
                                            freeTrialPhase = pricingPhase
                                        }
                                        continue
                                    }
                                    paidOfferToken = offer.offerToken
                                    leastPriceAmountMicros = pricingPhase.priceAmountMicros
                                    cheapestPaidPhase = pricingPhase
                                }
                            }
                        }

                        // A subscription with no paid phase on its base plan is not saved, even if
                        // a free trial was found.
                        cheapestPaidPhase?.let { paidPhase ->
                            val augmentedSkuDetails = AugmentedSkuDetails(
                                skuDetails.productId,
                                skuDetails.productType,
                                paidPhase.formattedPrice,
                                skuDetails.title,
                                skuDetails.name,
                                paidOfferToken,
                                paidPhase.priceAmountMicros,
                                paidPhase.priceCurrencyCode,
                                paidPhase.billingPeriod,
                                freeTrialOfferToken,
                                freeTrialPhase?.billingPeriod,
                            )

                            repository.skuDetailsDao.save(augmentedSkuDetails)
                        }
                    }

                }
            }
            continuation.resume(list)
        } else {
            continuation.resume(emptyList())
        }
    }
}
