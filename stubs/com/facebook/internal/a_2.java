// Stand-in for the Facebook SDK's AttributionIdentifiers (facebook-core is not on this class path) under the
// obfuscated names the decompiled glue uses: f = the identifiers last read, a_3.a = read them (b = the advertising
// id; with no Play-services advertising id here it stays unknown).
package com.facebook.internal;

import android.content.Context;

public final class a_2 {
    public static a_2 f;
    public final String b;

    a_2(String advertisingId) {
        this.b = advertisingId;
    }

    public static final class a_3 {
        private a_3() {
        }

        public static a_2 a(Context context) {
            f = new a_2(null);
            return f;
        }
    }
}
