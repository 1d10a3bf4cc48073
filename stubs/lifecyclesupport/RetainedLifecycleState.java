// Stand-in for Hilt's RetainedLifecycleImpl: keeps the cleared listeners of a retained component.
package lifecyclesupport;

import java.util.LinkedHashSet;
import java.util.Set;

import retained.RetainedLifecycle;

public final class RetainedLifecycleState implements RetainedLifecycle {
    private final Set<dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener> listeners = new LinkedHashSet<>();

    @Override
    public void addOnClearedListener(dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeOnClearedListener(dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener) {
        listeners.remove(listener);
    }
}
