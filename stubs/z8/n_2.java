// Stand-in for the Facebook SDK's FacebookSdk (facebook-core is not on this class path) under the obfuscated name
// the decompiled glue uses: a = the instance, a() = the application context (set by t, sdkInitialize), f = whether
// the app limits event and data usage, s = its lock.
package z8;

import android.content.Context;

public final class n_2 {
    public static final n_2 a = new n_2();
    public static final Object s = new Object();
    private static volatile Context applicationContext;

    private n_2() {
    }

    public static Context a() {
        return applicationContext;
    }

    public static void t(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static boolean f(Context context) {
        return context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getBoolean("limitEventUsage", false);
    }
}
