// Hand-on classes for androidx.fragment under the obfuscated names the decompiled glue in
// app/dispatch/TaggedAction.java and app/tasks/MultiTaskRunnable.java use: v_2.H = FragmentManager.isLoggingEnabled;
// n0_2 = SpecialEffectsController, whose b_2 is an operation on a fragment (the glue only names it in a log line),
// a_2 a fragment-state operation, b and c its pending and running operations.
package androidx.fragment.app

class n0_2 {
    @JvmField val b = ArrayList<a_2>()
    @JvmField val c = ArrayList<a_2>()

    open class b_2(@JvmField val fragment: Fragment?) {
        override fun toString() = "Operation {fragment = $fragment}"
    }

    class a_2(fragment: Fragment?) : b_2(fragment)
}

object v_2 {
    @JvmStatic fun H(level: Int) = FragmentManager.isLoggingEnabled(level)
}
