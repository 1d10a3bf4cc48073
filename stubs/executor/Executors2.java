// Hand-on for CameraX's CameraXExecutors under the second invented name the decompiled glue in app/camera2 uses; the
// same executors as executors.Executors2.
package executor;

import java.util.concurrent.Executor;

public final class Executors2 {
    private Executors2() {
    }

    public static Executor directExecutor() {
        return executors.Executors2.directExecutor();
    }
}
