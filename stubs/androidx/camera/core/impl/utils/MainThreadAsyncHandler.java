// Stands for CameraX's MainThreadAsyncHandler (camera-core, not on Maven Central): an async handler on the main
// looper (androidx.core's HandlerCompat).
package androidx.camera.core.impl.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class MainThreadAsyncHandler {
    private static volatile Handler handler;

    private MainThreadAsyncHandler() {
    }

    public static Handler getInstance() {
        if (handler == null) {
            handler = HandlerCompat.createAsync(Looper.getMainLooper());
        }
        return handler;
    }
}
