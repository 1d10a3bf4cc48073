// Stand-in for the Play Billing Library's legacy SkuDetails (not on Maven Central). The app only names the
// type: its purchase flow passes none.
package com.android.billingclient.api

class SkuDetails(val originalJson: String)
