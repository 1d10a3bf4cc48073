// Stand-in for the Facebook SDK's InternalAppEventsLogger (facebook-core is not on this class path) under the
// obfuscated name the decompiled glue uses: a = log an implicit event (written to the log here; nothing is sent).
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class j_2 {
    private final String applicationId;

    public j_2(Context context, String applicationId) {
        this.applicationId = applicationId;
    }

    public void a(Bundle parameters, String eventName) {
        Log.d("AppEvents", eventName + " " + parameters + (applicationId == null ? "" : " for " + applicationId));
    }
}
