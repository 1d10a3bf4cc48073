package app.di;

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

}
