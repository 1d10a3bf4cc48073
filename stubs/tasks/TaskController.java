// Stand-in for a controller of posted work under the invented name the decompiled glue uses: handler = the thread
// its work runs on, runPending = that work.
package tasks;

import android.os.Handler;

public abstract class TaskController {
    public final Handler handler;

    protected TaskController(Handler handler) {
        this.handler = handler;
    }

    public abstract void runPending();
}
