// Stand-in for CameraX's LiveDataObservable (CameraX is not on Maven Central) under the obfuscated name the
// decompiled glue uses: k = the observers it posts a new value to (c = post it).
package h0;

import app.dispatch.e1_2;

public abstract class j_2 {
    public final b_2 k;

    protected j_2(b_2 observers) {
        this.k = observers;
    }

    public interface b_2 {
        void c(e1_2 value);
    }
}
