// Hand-on name for Hilt's ActivityComponentManager entry point (obfuscated a_2.a_3 =
// ActivityComponentBuilderEntryPoint, b() = activityComponentBuilder()).
package dagger.hilt.android.internal.managers;

public final class a_2 {
    public interface a_3 {
        Object b();
    }
}
