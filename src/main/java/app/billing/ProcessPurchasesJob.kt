/*
 * Filters a set of purchases and acknowledges those holding a known non-consumable product.
 * Pending purchases are only posted to the repository's purchase stream. If no non-pending
 * purchase remains, the selected entitlement is cleared. Each acknowledgement goes through the
 * Play billing client, with a TaggedAction built from the repository and purchase as its callback.
 */
package app.billing

import app.dispatch.TaggedAction
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import app.billing2.SkuBasic

class ProcessPurchasesJob(
    private val purchases: Set<Purchase>,
    private val repository: BillingRepository,
) {
    fun invoke() {
        val withoutPendingPurchases = HashSet<Purchase>(purchases.size)


        purchases.forEach { purchase ->
            if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
                withoutPendingPurchases.add(purchase)
            } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                repository.purchases.postValue(purchase)
            }
        }

        if (withoutPendingPurchases.isEmpty()) {
            repository.entitlementDao.clearSelection()
        }

        // Indexes the repository's product details by SKU so each purchased product is a single
        // map lookup; if a SKU repeats, the last entry wins.
        val productPairs = HashMap<String, SkuBasic>()

        repository.productDetailsList.forEach { productDetails ->
            productPairs[productDetails.sku] = productDetails
        }

        // Only purchases containing a known non-consumable product get acknowledged
        val subsPurchases = ArrayList<Purchase>()
        for (purchase in withoutPendingPurchases) {
            val skus = purchase.products

            var isSubscription = false

            // A purchase qualifies as soon as any one of its products is known and non-consumable;
            // a purchase whose products are all absent from productDetailsList, or that has none,
            // is not acknowledged.
            if (skus.isNotEmpty()) {
                for (sku in skus) {
                    val productDetails = productPairs[sku]
                    if (productDetails != null && productDetails.isNonConsumable) {
                        isSubscription = true
                        break
                    }
                }
            }

            if (isSubscription) {
                subsPurchases.add(purchase)
            }
        }

        subsPurchases.forEach { purchase ->
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            repository.playStoreBillingClient.acknowledgePurchase(
                acknowledgePurchaseParams,
                TaggedAction(
                    3,
                    repository,
                    purchase
                )
            )
        }
    }
}
