// Stand-in for the Facebook SDK's AppEventsLoggerUtility (facebook-core is not on this class path) under the
// obfuscated name the decompiled glue uses: a_2 = the activity type, a (map) = each type's event name, a (method) =
// the JSON body of an activity request.
package h9;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class d_2 {
    public static final HashMap<a_2, String> a = new HashMap<>();

    static {
        a.put(a_2.MOBILE_INSTALL_EVENT, "MOBILE_APP_INSTALL");
        a.put(a_2.CUSTOM_APP_EVENTS, "CUSTOM_APP_EVENTS");
    }

    private d_2() {
    }

    public enum a_2 {
        MOBILE_INSTALL_EVENT,
        CUSTOM_APP_EVENTS
    }

    public static JSONObject a(a_2 type, com.facebook.internal.a_2 identifiers, String anonymousAppDeviceGUID, boolean limitEventUsage, Context context) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("event", a.get(type));
        params.put("anon_id", anonymousAppDeviceGUID);
        params.put("application_tracking_enabled", !limitEventUsage);
        params.put("application_package_name", context.getPackageName());
        if (identifiers != null && identifiers.b != null) {
            params.put("advertiser_id", identifiers.b);
        }
        return params;
    }
}
