/*
 * Application base that creates SingletonComponentImpl lazily. The supplier runs the first time
 * generatedComponent() asks the ApplicationComponentManager, which returns that same component on
 * later calls. onCreate uses the component to fill the application's fields before calling
 * super.onCreate().
 */
package app.di;

import android.app.Application;

import com.veldavia.ChatBotApplication;

import app.module.AppModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    public boolean injected = false;

    public final ApplicationComponentManager componentManager
            = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonComponentImpl(new ApplicationContextModule(BaseApplication.this), new AppModule());
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one run even if onCreate is entered again. The cast means
        // only a ChatBotApplication instance gets past this point without a ClassCastException.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication((ChatBotApplication) this);
        }
        super.onCreate();
    }
}
