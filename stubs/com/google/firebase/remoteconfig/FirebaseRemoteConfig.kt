// Stand-in for Firebase Remote Config (not served on Maven Central). Nothing is fetched here, so every key
// answers what the real client answers for a key with no fetched value: false, 0, "". Only a test's own call
// to setValue gives a key a value.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val values = HashMap<String, String>()

    fun getBoolean(key: String): Boolean = values[key]?.let { it == "true" || it == "1" } ?: false
    fun getLong(key: String): Long = values[key]?.toLongOrNull() ?: 0L
    fun getString(key: String): String = values[key] ?: ""

    /** ensureInitialized: nothing to load. */
    fun g(): Task<Void?> = Tasks.forResult(null)
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)
    /** No server: nothing new is activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun setValue(key: String, value: String?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    companion object {
        private val instance = FirebaseRemoteConfig()
        @JvmStatic fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long)

class FirebaseRemoteConfigFetchThrottledException(message: String) : Exception(message)
