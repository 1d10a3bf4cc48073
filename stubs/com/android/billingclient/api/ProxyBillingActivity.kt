// Stand-in for the Play Billing Library's ProxyBillingActivity (not on Maven Central). The real one starts the
// Play Store's purchase screen from BUY_INTENT and hands its answer to the client. The stand-in Play Store
// (PlayStore.kt) has no screen: it answers the purchase at once.
package com.android.billingclient.api

import android.app.Activity
import android.os.Bundle

class ProxyBillingActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null && intent.hasExtra("BUY_INTENT")) PlayStore.answerPurchase()
        finish()
    }
}
