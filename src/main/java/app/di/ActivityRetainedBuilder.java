/*
 * Each build() call creates a new ActivityRetainedComponentImpl, so separate retained scopes get
 * separate lifecycles while all of them share the one singleton component passed in here.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Keeps only the singleton component it was created from by SingletonComponentImpl.retainedComponentBuilder().
 */
public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {

    public final SingletonComponentImpl singletonCImpl;

    public ActivityRetainedBuilder(SingletonComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(singletonCImpl);
    }

}
