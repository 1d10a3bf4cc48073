/*
 * Fragment-level component with no bindings of its own. It forwards view-model factory requests to
 * its activity component, and its bottom-sheet injection has an empty body.
 */
package app.di;

import lifecyclesupport.FactoryEntryPoints;

public final class FragmentComponentImpl extends BaseFragmentComponent {

    public final ActivityComponentImpl activityCImpl;

    public FragmentComponentImpl(ActivityComponentImpl activityCImpl) {
        this.activityCImpl = activityCImpl;
    }

    @Override
    public final FactoryEntryPoints.FactorySetup getViewModelFactory() {
        return activityCImpl.getViewModelFactory();
    }

    @Override
    public final void injectBottomSheet() {

    }
}
