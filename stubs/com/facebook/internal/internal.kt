// Stand-ins for the Facebook SDK's internals (facebook-core is not on this class path) under the obfuscated names
// the decompiled glue uses: h0_2 = WebDialog (m = the theme web dialogs open with, 0 = the default theme), x_2.a_2 = a
// callback type the merged glue class names without a method; k_2 = FeatureManager (a = the instance, b_2 = Feature,
// a_2 = its Callback, told by h whether the feature is on; c = isEnabled), l_2 = the check of one feature, m_2.c =
// load the gatekeepers, then run the check; n_2 = FetchedAppSettings (n = the protected-mode parameter names), o_2 =
// FetchedAppSettingsManager (a = the instance, f = the settings fetched for an app id, b_2 = its fetch task);
// d0_2.w = Utility's data-processing restriction; e0_2.c = Validate's not-null check; j_2 = FileLruCache (f = trim).
// Nothing is fetched from a server here: no gatekeeper turns a feature on (a test's own call may), no app settings
// exist, and no data-processing options were set.
package com.facebook.internal

import android.app.Dialog
import android.content.Context
import org.json.JSONArray

class x_2 {
    interface a_2
}

open class h0_2(context: Context) : Dialog(context, m) {
    companion object {
        @JvmField var m = 0
    }
}

class k_2 private constructor() {
    enum class b_2 { CrashReport, ErrorReport, AnrReport, CrashShield, ThreadCheck }

    fun interface a_2 {
        fun h(enabled: Boolean)
    }

    companion object {
        @JvmField val a = k_2()
        private val enabledFeatures = HashSet<b_2>()

        @JvmStatic fun c(feature: b_2): Boolean = synchronized(enabledFeatures) { feature in enabledFeatures }

        @JvmStatic fun setEnabled(feature: b_2, enabled: Boolean) {
            synchronized(enabledFeatures) { if (enabled) enabledFeatures.add(feature) else enabledFeatures.remove(feature) }
        }
    }
}

class l_2(private val callback: k_2.a_2, private val feature: k_2.b_2) : Runnable {
    override fun run() = callback.h(k_2.c(feature))
}

object m_2 {
    @JvmStatic fun c(check: l_2) = check.run()
}

class n_2(@JvmField val n: JSONArray?)

class o_2 private constructor() {
    abstract class b_2 {
        abstract fun a()
    }

    companion object {
        @JvmField val a = o_2()
        private val settings = HashMap<String, n_2>()

        @JvmStatic fun f(applicationId: String?, forceRequery: Boolean): n_2? = synchronized(settings) { settings[applicationId] }
    }
}

object d0_2 {
    @JvmStatic fun w() = false
}

object e0_2 {
    @JvmStatic fun c(value: Any?) {
        requireNotNull(value) { "Argument can't be null" }
    }
}

abstract class j_2 {
    abstract fun trim()

    companion object {
        @JvmStatic fun f(cache: j_2) = cache.trim()
    }
}
