// Stand-in for an R8-merged runnable under the obfuscated name androidx.activity.b_2 the decompiled glue uses: of its
// kinds the glue makes only 9, which cancels the future it holds.
package androidx.activity;

import java.util.concurrent.Future;

public final class b_2 implements Runnable {
    private final Object target;
    private final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            ((Future<?>) target).cancel(true);
        }
    }
}
