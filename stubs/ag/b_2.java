// Stand-in for a Facebook SDK utility (facebook-core is not on this class path) under the obfuscated name the
// decompiled glue uses: B = the anonymous app-device id, made once and kept in the SDK's preferences.
package ag;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class b_2 {
    private b_2() {
    }

    public static String B(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
        String id = preferences.getString("anonymousAppDeviceGUID", null);
        if (id == null) {
            id = "XZ" + UUID.randomUUID();
            preferences.edit().putString("anonymousAppDeviceGUID", id).apply();
        }
        return id;
    }
}
