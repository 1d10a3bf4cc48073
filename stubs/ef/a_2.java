// Stand-in for Firebase's CustomThreadFactory task wrapper under the obfuscated name ef.a_2 the decompiled glue
// uses: c = the thread priority, d = the StrictMode policy (null = leave the thread's).
package ef;

import android.os.StrictMode;

public final class a_2 {
    public final int c;
    public final StrictMode.ThreadPolicy d;

    public a_2(int priority, StrictMode.ThreadPolicy policy) {
        this.c = priority;
        this.d = policy;
    }
}
