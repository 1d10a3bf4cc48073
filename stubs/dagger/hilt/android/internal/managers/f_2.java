// Hand-on name for Hilt's FragmentComponentManager entry point (obfuscated f_2.a_2 =
// FragmentComponentBuilderEntryPoint, m() = fragmentComponentBuilder()).
package dagger.hilt.android.internal.managers;

public final class f_2 {
    public interface a_2 {
        Object m();
    }
}
