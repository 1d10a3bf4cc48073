// Stand-in for a lambda of CameraX's ImageCapture (CameraX is not on Maven Central) under the obfuscated name the
// decompiled glue uses: the processing-error callback, b = the capture request's callback it reports to.
package app.camera2;

import app.dispatch.s0_2;

public final class c0_2 implements s0_2.e_2 {
    public final Object b;

    public c0_2(Object callback) {
        this.b = callback;
    }
}
