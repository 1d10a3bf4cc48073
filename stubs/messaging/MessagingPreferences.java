// Stand-in for Firebase Messaging's proxy-notification preferences (firebase-messaging is not on Maven Central) under
// the invented name the decompiled glue uses: the messaging SDK's own shared preferences.
package messaging;

import android.content.Context;
import android.content.SharedPreferences;

public final class MessagingPreferences {
    private MessagingPreferences() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
