package app.di;

import dagger.hilt.internal.GeneratedComponent;
import singletoncomponent.AppSingletonComponent;

/**
 * Base of the singleton component; SingletonComponentImpl implements injectApplication and the
 * remaining interface methods.
 */
public abstract class BaseApplicationComponent implements ApplicationInjector, AppSingletonComponent,
        dagger.hilt.android.internal.managers.c_2.a_2, GeneratedComponent {

}
