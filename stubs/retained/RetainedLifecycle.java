// Stand-in name for Hilt's ActivityRetainedLifecycle.
package retained;

public interface RetainedLifecycle extends dagger.hilt.android.ActivityRetainedLifecycle {
}
