// Stand-in for firebase-analytics-ktx (not served on Maven Central): the `Firebase.analytics` accessor, handing
// on to the real FirebaseAnalytics.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(app.applicationContext)
