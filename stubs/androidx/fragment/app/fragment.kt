// Hand-on classes for androidx.fragment under the obfuscated names the decompiled glue in
// app/dispatch/TaggedAction.java uses: v_2.H = FragmentManager.isLoggingEnabled; n0_2 = SpecialEffectsController,
// whose b_2 is an operation on a fragment (the glue only names it in a log line).
package androidx.fragment.app

class n0_2 {
    class b_2(@JvmField val fragment: Fragment?) {
        override fun toString() = "Operation {fragment = $fragment}"
    }
}

object v_2 {
    @JvmStatic fun H(level: Int) = FragmentManager.isLoggingEnabled(level)
}
