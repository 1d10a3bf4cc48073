// Stand-in for ironSource's ad-unit event internals (not on Maven Central) under the obfuscated names
// app/events/AdEventReporter.java uses: b_2 = an event id, d_2 = the sink an event is handed to (a = report it with
// its parameters and time).
package com.ironsource.mediationsdk.adunit.b

class b_2(@JvmField val id: Int)

fun interface d_2 {
    fun a(event: b_2, params: HashMap<*, *>, timeMillis: Long)
}
