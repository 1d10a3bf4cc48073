// Stand-in for CameraX camera2's CameraDeviceCompat state-callback wrapper (CameraX is not on Maven Central) under
// the obfuscated names app/tasks/MultiTaskRunnable.java uses: b_2 = the executor-bound callback, a = the wrapped one.
package s;

import android.hardware.camera2.CameraDevice;

public final class u_2 {
    private u_2() {
    }

    public static final class b_2 {
        public final CameraDevice.StateCallback a;

        public b_2(CameraDevice.StateCallback wrapped) {
            this.a = wrapped;
        }
    }
}
