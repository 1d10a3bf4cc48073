/*
 * Creates one ViewModelComponentImpl per SavedStateHandle passed to build(), reusing the singleton
 * and retained components captured at construction. ActivityComponentImpl.getViewModelFactory
 * creates a new instance of this builder each time it is called.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import viewmodelcomponent.ViewModelBuilderContract;

public final class ViewModelComponentBuilder implements ViewModelBuilderContract {

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public ViewModelComponentBuilder(
            SingletonComponentImpl singletonCImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentImpl build(SavedStateHandle handle) {
        return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, handle);
    }

}
