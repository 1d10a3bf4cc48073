package app.di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import singletoncomponent.AppSingletonComponent;

/**
 * Base of the singleton component; SingletonComponentImpl implements injectApplication and the
 * remaining interface methods.
 */
public abstract class BaseApplicationComponent implements ApplicationInjector, AppSingletonComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

}
