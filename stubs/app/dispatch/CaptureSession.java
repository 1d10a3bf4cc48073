// Stand-in for CameraX's ProcessingImageReader (CameraX is not on Maven Central) under the name the decompiled glue
// in app/dispatch uses: the capture bundle it processes, the key it tags each stage's image under, and where
// processing errors go (errorListener on errorExecutor), both guarded by lock.
package app.dispatch;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.CaptureBundle;

public class CaptureSession {
    public final Object lock = new Object();
    public final String tagBundleKey = Integer.toString(hashCode());
    public Executor errorExecutor;
    public s0_2.e_2 errorListener;
    public CaptureBundle captureBundle;

    public void setCaptureBundle(CaptureBundle captureBundle) {
        synchronized (lock) {
            this.captureBundle = captureBundle;
        }
    }
}
