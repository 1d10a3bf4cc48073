// Stand-in for an R8-merged runnable under the name the decompiled glue uses: of its kinds the glue makes only 11,
// which runs the controller's pending work.
package app.camera2;

import tasks.TaskController;

public final class DispatchTask implements Runnable {
    private final TaskController controller;
    private final int kind;

    public DispatchTask(TaskController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            controller.runPending();
        }
    }
}
