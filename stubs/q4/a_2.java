// Hand-on for androidx.fragment's FragmentStrictMode under the obfuscated name q4.a_2 the decompiled glue uses:
// c_2 = its Policy (holding the real one), a = the default policy (Policy.LAX).
package q4;

import androidx.fragment.app.strictmode.FragmentStrictMode;

public final class a_2 {
    public static final c_2 a = new c_2(FragmentStrictMode.Policy.LAX);

    private a_2() {
    }

    public static final class c_2 {
        public final FragmentStrictMode.Policy policy;

        public c_2(FragmentStrictMode.Policy policy) {
            this.policy = policy;
        }
    }
}
