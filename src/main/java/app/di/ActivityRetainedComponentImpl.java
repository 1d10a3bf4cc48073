package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends BaseActivityRetainedComponent {

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;

        // Runs in the constructor so that getActivityRetainedLifecycle() never reads a null provider.
        initialize();

    }

    private void initialize() {
        this.lifecycleProvider = DoubleCheck.provider(new LifecycleProvider<>());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }

    @Override
    public final ActivityRetainedHolder b() {
        return new ActivityRetainedHolder(singletonCImpl, activityRetainedCImpl);
    }

    public static final class LifecycleProvider<T> implements Provider<T> {

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Every call creates a new state, so any reuse comes from the cached wrapper set up in
            // initialize. Because of the unchecked cast, T must be a supertype of
            // RetainedLifecycleImpl.
            return (T) new RetainedLifecycleImpl();
        }
    }
}
