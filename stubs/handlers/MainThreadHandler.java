// Hand-on for CameraX's MainThreadAsyncHandler under the invented name the decompiled glue uses: an async handler on
// the main looper (androidx.core's HandlerCompat).
package handlers;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class MainThreadHandler {
    private static volatile Handler handler;

    private MainThreadHandler() {
    }

    public static Handler getInstance() {
        if (handler == null) {
            handler = HandlerCompat.createAsync(Looper.getMainLooper());
        }
        return handler;
    }
}
