// Stands for CameraX's CameraXExecutors (camera-core, not on Maven Central): directExecutor runs a task at once on
// the calling thread, mainThreadExecutor posts it to the main looper's async handler.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.utils.MainThreadAsyncHandler;

public final class CameraXExecutors {
    private CameraXExecutors() {
    }

    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }

    public static Executor mainThreadExecutor() {
        return command -> MainThreadAsyncHandler.getInstance().post(command);
    }
}
