package app.di;

import inject.ValueProvider;
import lifecyclesupport.RetainedLifecycleState;
import retained.RetainedLifecycle;
import scoped.ScopedProviders;

public final class ActivityRetainedComponentImpl extends BaseActivityRetainedComponent {

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    public ValueProvider<RetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;

        // Runs in the constructor so that a() never reads a null provider.
        initialize();

    }

    private void initialize() {
        this.lifecycleProvider = ScopedProviders.cached(new LifecycleProvider<>());
    }

    @Override
    public final RetainedLifecycle a() {
        return lifecycleProvider.get();
    }

    @Override
    public final ActivityRetainedHolder b() {
        return new ActivityRetainedHolder(singletonCImpl, activityRetainedCImpl);
    }

    public static final class LifecycleProvider<T> implements ValueProvider<T> {

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Every call creates a new state, so any reuse comes from the cached wrapper set up in
            // initialize. Because of the unchecked cast, T must be a supertype of
            // RetainedLifecycleState.
            return (T) new RetainedLifecycleState();
        }
    }
}
