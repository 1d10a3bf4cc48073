// Stand-in for CameraX camera2's CaptureSessionRepository callbacks (CameraX is not on Maven Central) under the name
// the decompiled glue uses: StateHandler.callback = the camera state callback told when the device closed.
package app.camera2;

import android.hardware.camera2.CameraDevice;

public final class SessionManager {
    private SessionManager() {
    }

    public static final class StateHandler {
        public final Callback callback;

        public StateHandler(Callback callback) {
            this.callback = callback;
        }
    }

    public interface Callback {
        void onClosed();
    }
}
