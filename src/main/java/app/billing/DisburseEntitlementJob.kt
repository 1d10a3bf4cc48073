/*
 * Builds an Entitlement record from a purchase and stores it as the selected entitlement.
 * Purchases of the in-app type get no expiry; for other types the expiry starts at the purchase
 * time and moves forward in whole billing periods of the matching SKU until it is no longer in the
 * past.
 */
package app.billing

import app.billing.model.Entitlement
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import java.util.Calendar

class DisburseEntitlementJob(
    private val purchase: Purchase,
    private val productType: String,
    private val repository: BillingRepository,
) {
    fun invoke() {
        // Only the first product of the purchase is used, and a purchase with no products stores
        // nothing.
        val sku = purchase.products.firstOrNull() ?: return
        val IS_SUB = productType == BillingClient.SkuType.INAPP
        val CURRENT_TIME = System.currentTimeMillis()
        val calculatedExpiryTime = if (productType == BillingClient.SkuType.INAPP) {
            null
        } else {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = purchase.purchaseTime

            // For example, a monthly purchase made two and a half months ago is advanced three
            // times by one month, ending half a month ahead. A SKU matching no branch keeps the
            // purchase time itself as its expiry.
            when {
                sku == "com.veldavia.chatbotapp.weekly" -> {
                    while (calendar.timeInMillis < CURRENT_TIME) {
                        calendar.add(Calendar.DAY_OF_WEEK, 7) // Add 7 days for weekly
                    }
                }

                sku == "chatbotai.monthly" -> {
                    while (calendar.timeInMillis < CURRENT_TIME) {
                        calendar.add(Calendar.MONTH, 1) // Add 1 month for monthly
                    }
                }

                sku == "com.veldavia.chatbotapp.yearly" -> {
                    while (calendar.timeInMillis < CURRENT_TIME) {
                        calendar.add(Calendar.YEAR, 1) // Add 1 year for yearly
                    }
                }
            }
            calendar.timeInMillis
        }
        repository.entitlementDao.setSelected(
            Entitlement(
                sku,
                productType,
                purchase.purchaseToken,
                calculatedExpiryTime,
                IS_SUB
            )
        )
    }
}
