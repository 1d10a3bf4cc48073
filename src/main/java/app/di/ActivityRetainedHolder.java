/*
 * Returned by ActivityRetainedComponentImpl.b(). Every build() call pairs the two stored
 * components into a new ActivityComponentImpl, so activities built from one holder share singleton
 * and retained state.
 */
package app.di;

public final class ActivityRetainedHolder {

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public ActivityRetainedHolder(
            SingletonComponentImpl singletonCImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    public ActivityComponentImpl build() {
        return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl);
    }

}
