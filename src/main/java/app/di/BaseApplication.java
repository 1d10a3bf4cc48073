package app.di;

import android.app.Application;

import com.veldavia.ChatBotApplication;

import app.module.AppModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.d_2 componentManager
            = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
        @Override
        public Object get() {
            return new SingletonComponentImpl(new ApplicationContextModule(BaseApplication.this), new AppModule());
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.c();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one run per instance. Fields are set before
        // super.onCreate(), and the cast fails for any subclass other than ChatBotApplication.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication((ChatBotApplication) this);
        }
        super.onCreate();
    }
}
