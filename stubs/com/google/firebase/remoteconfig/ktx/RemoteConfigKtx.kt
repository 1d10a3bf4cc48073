// Stand-in for firebase-config-ktx (not served): the settings builder the app calls.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigSettingsBuilder {
    var minimumFetchIntervalInSeconds: Long = 43200
}

fun remoteConfigSettings(init: RemoteConfigSettingsBuilder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings(RemoteConfigSettingsBuilder().apply(init).minimumFetchIntervalInSeconds)
