// Stand-in for the ironSource ad SDK (not on Maven Central; ad services are not rebuilt): shows no ads.
package com.ironsource.mediationsdk

import android.app.Activity

object IronSource {
    @JvmStatic fun onPause(activity: Activity) {}
    @JvmStatic fun onResume(activity: Activity) {}
}
