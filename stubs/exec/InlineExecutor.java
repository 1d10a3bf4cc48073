// Stand-in for an R8-merged executor under the invented name the decompiled glue uses: runs each task on the calling
// thread.
package exec;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
