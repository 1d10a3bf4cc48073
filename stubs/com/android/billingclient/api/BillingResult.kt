// Stand-in for the Play Billing Library's BillingResult (not on Maven Central). The decompiled BillingRepository
// names it w7.h_2 and reads its fields as a (response code) and b (debug message).
package com.android.billingclient.api

class BillingResult {
    @JvmField var responseCode = 0
    @JvmField var debugMessage = ""

    var a: Int
        get() = responseCode
        set(value) { responseCode = value }
    var b: String
        get() = debugMessage
        set(value) { debugMessage = value }
}
