// Stand-in for CameraX camera2's CameraManagerCompat availability-callback wrapper (CameraX is not on Maven Central)
// under the obfuscated names app/tasks/MultiTaskRunnable.java uses: a_2 = the executor-bound callback, b = the
// wrapped one.
package s;

import android.hardware.camera2.CameraManager;

public final class a0_2 {
    private a0_2() {
    }

    public static final class a_2 {
        public final CameraManager.AvailabilityCallback b;

        public a_2(CameraManager.AvailabilityCallback wrapped) {
            this.b = wrapped;
        }
    }
}
