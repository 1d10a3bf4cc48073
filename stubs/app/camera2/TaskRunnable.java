// Stand-in for an R8-merged Facebook SDK runnable under the name app/camera2/DispatchAdapter.java uses: kind 4 = the
// error-report sender (there is no Graph server here, so the reports it finds are kept).
package app.camera2;

public final class TaskRunnable implements Runnable {
    public final int kind;

    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
