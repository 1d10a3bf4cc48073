// Stand-in for Firebase Messaging's ProxyNotificationInitializer (firebase-messaging is not on Maven Central) under
// the invented name the decompiled glue uses: enableProxy lets Google Play services post the app's notifications.
package delegate;

import android.app.NotificationManager;

public final class NotificationDelegates {
    private NotificationDelegates() {
    }

    public static void enableProxy(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }
}
