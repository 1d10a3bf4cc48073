// Stands for CameraX's DirectExecutor (camera-core, not on Maven Central; see CameraXExecutors): runs each task at
// once on the calling thread.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
    static final DirectExecutor INSTANCE = new DirectExecutor();

    private DirectExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
