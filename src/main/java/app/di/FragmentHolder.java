/*
 * Carries the activity component handed to it by ActivityComponentImpl.m(), exposing it through
 * its single field.
 */
package app.di;

public final class FragmentHolder {

    public final ActivityComponentImpl activityCImpl;

    public FragmentHolder(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl,
                          ActivityComponentImpl activityCImpl) {
        this.activityCImpl = activityCImpl;
    }

}
