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
    override fun onProductDetailsResponse(billingResult: BillingResult, list: MutableList<ProductDetails>) {
        Log.e("query", "skuDetailsList " + list.size)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

            if (list.isNotEmpty()) {
                Log.e("test", "skuDetailsList " + list.size)
                list.forEach { skuDetails ->
                    Log.e("test", skuDetails.productId)
                    if (skuDetails.productId == "veldavia.chatbotapp.lifetime") {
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
                        val productId: String = when (skuDetails.productId) {
                            "com.veldavia.chatbotapp.weekly" -> "veldavia-chatbotapp-weekly"
                            "chatbotai.monthly" -> "chatbotai-monthly"
                            "com.veldavia.chatbotapp.yearly" -> "veldavia-chatbotapp-yearly"
                            else -> return@forEach
                        }

                        Log.e("test", skuDetails.productId)
                        val offers = skuDetails.subscriptionOfferDetails ?: emptyList()

                        var selectedPriceCaseA: ProductDetails.PricingPhase? = null
                        var selectedPriceCaseB: ProductDetails.PricingPhase? = null
                        var leastPriceAmountMicros: Long? = null

                        var productOfferTokenCaseA = ""    // Offer holding the cheapest paid pricing phase
                        var productOfferTokenCaseB: String? = null   // Offer holding a free pricing phase

                        for (offer in offers) {
                            Log.e(
                                "offer",
                                offer.pricingPhases.pricingPhaseList.joinToString(",", transform = FormattedPriceExtractor)
                            )
                            if (offer.basePlanId == productId) {
                                for (pricingPhase in offer.pricingPhases.pricingPhaseList) {
                                    val least = leastPriceAmountMicros
                                    if ((least != null && pricingPhase.priceAmountMicros >= least) ||
                                        pricingPhase.priceAmountMicros <= 0L
                                    ) {
                                        if (pricingPhase.priceAmountMicros == 0L) {
                                            productOfferTokenCaseB = offer.offerToken
                                            selectedPriceCaseB = pricingPhase
                                        }
                                        continue
                                    }
                                    productOfferTokenCaseA = offer.offerToken
                                    leastPriceAmountMicros = pricingPhase.priceAmountMicros
                                    selectedPriceCaseA = pricingPhase
                                }
                            }
                        }

                        selectedPriceCaseA?.let { caseA ->
                            val augmentedSkuDetails = AugmentedSkuDetails(
                                skuDetails.productId,
                                skuDetails.productType,
                                caseA.formattedPrice,
                                skuDetails.title,
                                skuDetails.name,
                                productOfferTokenCaseA,
                                caseA.priceAmountMicros,
                                caseA.priceCurrencyCode,
                                caseA.billingPeriod,
                                productOfferTokenCaseB,
                                selectedPriceCaseB?.billingPeriod,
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
