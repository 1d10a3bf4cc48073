// Stand-in for Firebase Remote Config's ConfigFetchHandler (not on Maven Central) under the obfuscated name b_2
// the decompiled glue in app/dispatch/TaggedAction.java uses: j = the backoff minutes after throttled fetches;
// b = fetch unless the cache is fresh, g = its metadata client; c_2 = ConfigMetadataClient (a = its preferences,
// b = their lock). As in the Remote Config stand-in, there is no server: nothing is fetched.
package com.google.firebase.remoteconfig.internal

import android.content.SharedPreferences
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class c_2(@JvmField val a: SharedPreferences) {
    @JvmField val b = Any()
}

class b_2(@JvmField val g: c_2) {
    fun b(minimumFetchIntervalSeconds: Long, task: Task<*>, customHeaders: Map<String, String>): Task<Any?> = Tasks.forResult(null)

    companion object {
        @JvmField val j = intArrayOf(2, 4, 8, 16, 32, 64, 128, 256)
    }
}
