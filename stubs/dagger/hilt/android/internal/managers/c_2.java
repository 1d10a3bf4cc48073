// Hand-on names for Hilt's ActivityRetainedComponentManager entry points (obfuscated c_2):
// a_2 = ActivityRetainedComponentBuilderEntryPoint (c() = retainedComponentBuilder()),
// c_3 = ActivityRetainedLifecycleEntryPoint (a() = getActivityRetainedLifecycle()).
package dagger.hilt.android.internal.managers;

public final class c_2 {
    public interface a_2 {
        Object c();
    }

    public interface c_3 {
        Object a();
    }
}
