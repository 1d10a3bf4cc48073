// Hand-on for CameraX's Logger (CameraX is not on Maven Central) under the obfuscated name the decompiled glue uses:
// b = e (an error line), handing on to android.util.Log.
package app.dispatch;

import android.util.Log;

public final class m0_2 {
    private m0_2() {
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
