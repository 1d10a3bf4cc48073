// Stand-in for the Play Billing Library's BillingClient (com.android.billingclient:billing 5.1, not on Maven
// Central): the constants and builder the app uses. The client itself is w7.c_2, the library's
// BillingClientImpl under the obfuscated name the decompiled BillingRepository uses.
package com.android.billingclient.api

import android.content.Context
import w7.c_2
import w7.o_2

abstract class BillingClient {
    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_TIMEOUT = -3
        const val FEATURE_NOT_SUPPORTED = -2
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ITEM_NOT_OWNED = 8
    }

    object FeatureType {
        const val SUBSCRIPTIONS = "subscriptions"
        const val PRODUCT_DETAILS = "fff"
    }

    class Builder(private val context: Context) {
        private var listener: o_2? = null
        private var pendingPurchases = false

        fun enablePendingPurchases() = apply { pendingPurchases = true }
        fun setListener(listener: o_2) = apply { this.listener = listener }

        fun build(): c_2 {
            require(pendingPurchases) { "Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder." }
            return c_2(context, listener ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates."), pendingPurchases)
        }
    }

    companion object {
        @JvmStatic fun newBuilder(context: Context) = Builder(context)

        /**
         * Test hook, the only way to a paid purchase: the test's user pays for [productId]. The Play account then
         * owns it (queryPurchasesAsync answers it) and the next purchase flow for it answers that purchase.
         */
        @JvmStatic fun grantPurchaseForTest(productId: String): Purchase = PlayStore.grant(productId)

        /** Test hook: the Play account owns nothing again (the stand-in's state outlives one test in a JVM). */
        @JvmStatic fun clearPurchasesForTest() = PlayStore.clear()
    }
}
