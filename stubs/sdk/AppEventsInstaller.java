// Stand-in for the Facebook SDK's FacebookSdk (facebook-core is not on this class path) under the invented name
// app/camera2/DispatchAdapter.java uses: INSTANCE, enabledFlag = whether instrumentation was enabled, the SDK's
// executor and the application id (from the manifest's com.facebook.sdk.ApplicationId; none here).
package sdk;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class AppEventsInstaller {
    public static final AppEventsInstaller INSTANCE = new AppEventsInstaller();
    public static boolean enabledFlag;
    public static String applicationId;

    private AppEventsInstaller() {
    }

    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
