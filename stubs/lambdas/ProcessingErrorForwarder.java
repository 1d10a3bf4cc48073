// Stand-in for a lambda of CameraX's ImageCapture (CameraX is not on Maven Central) under the invented name the
// decompiled glue uses: the processing reader's error listener, holding the capture request's callback.
package lambdas;

import app.dispatch.s0_2;

public final class ProcessingErrorForwarder implements s0_2.e_2 {
    public final Object callback;
    public final int kind;

    public ProcessingErrorForwarder(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
