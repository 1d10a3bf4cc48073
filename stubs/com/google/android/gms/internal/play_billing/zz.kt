// Stand-in for the Play Billing Library's internal helpers (package play_billing, billing 5.1, not on Maven
// Central) that the decompiled BillingRepository calls: zzb = logging and service-bundle helpers,
// zzm.zzc = checkNotNull, zzu.zzk = ImmutableList.copyOf, zzz.zza = Iterables.getFirst.
package com.google.android.gms.internal.play_billing

import android.os.Bundle
import android.util.Log
import w7.g_2

object zzb {
    @JvmStatic fun zzo(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic fun zzp(tag: String, message: String, throwable: Throwable) {
        Log.w(tag, message, throwable)
    }

    /** The response code of a service answer: 6 (ERROR) without an answer, 0 (OK) when it names none. */
    @JvmStatic fun zzb(bundle: Bundle?, tag: String): Int = bundle?.getInt("RESPONSE_CODE") ?: 6

    @JvmStatic fun zzk(bundle: Bundle?, tag: String): String = bundle?.getString("DEBUG_MESSAGE") ?: ""

    /** The extra params of a buy intent. */
    @JvmStatic fun zzf(params: g_2, iabV9: Boolean, pendingPurchases: Boolean, t: Boolean, libraryVersion: String) = Bundle().apply {
        putString("playBillingLibraryVersion", libraryVersion)
        if (params.d.b != 0) putInt("prorationMode", params.d.b)
        params.b?.let { putString("accountId", it) }
        params.c?.let { putString("obfuscatedProfileId", it) }
        if (params.g) putBoolean("isOfferPersonalizedByDeveloper", true)
        if (iabV9 && pendingPurchases) putBoolean("enablePendingPurchases", true)
    }
}

object zzm {
    @JvmStatic fun <T> zzc(value: T?, message: String): T = value ?: throw NullPointerException(message)
}

object zzu {
    @JvmStatic fun <E> zzk(elements: Collection<E>): List<E> = elements.toList()
}

object zzz {
    @JvmStatic fun zza(elements: Iterable<*>, defaultValue: Any?): Any? = elements.firstOrNull() ?: defaultValue
}
