package app.di;

/**
 * Keeps only the singleton component it was created from by SingletonComponentImpl.c().
 */
public final class ActivityRetainedBuilder {

    public final SingletonComponentImpl singletonCImpl;

    public ActivityRetainedBuilder(SingletonComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(singletonCImpl);
    }

}
