// Hand-on for an R8 outline under the obfuscated name androidx.appcompat.widget.g1_2 the decompiled glue uses:
// d = clear a notification manager's delegate.
package androidx.appcompat.widget;

import android.app.NotificationManager;

public final class g1_2 {
    private g1_2() {
    }

    public static void d(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
