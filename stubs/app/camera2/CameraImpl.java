// Stand-in for CameraX camera2's Camera2CameraImpl (CameraX is not on Maven Central) under the name the decompiled
// glue uses: state (6 = reopening), tryOpen / tryForceOpen; DeviceStateCallback.ScheduledReopen = a delayed reopen
// (cancelled, parent; shouldActiveResume = reopen by force).
package app.camera2;

public abstract class CameraImpl {
    public int state;

    public abstract void tryOpen(boolean fromScheduledCameraReopen);

    public abstract void tryForceOpen(boolean fromScheduledCameraReopen);

    public abstract static class DeviceStateCallback {
        public final CameraImpl outer;

        protected DeviceStateCallback(CameraImpl outer) {
            this.outer = outer;
        }

        public abstract boolean shouldActiveResume();

        public static final class ScheduledReopen {
            public final DeviceStateCallback parent;
            public boolean cancelled;

            public ScheduledReopen(DeviceStateCallback parent) {
                this.parent = parent;
            }
        }
    }
}
