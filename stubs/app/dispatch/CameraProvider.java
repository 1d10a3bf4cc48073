// Stand-in for CameraX's CameraX instance (CameraX is not on Maven Central) under the name the decompiled glue in
// app/dispatch uses: getInitializeFuture completes once the camera service is ready.
package app.dispatch;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class CameraProvider {
    public abstract ListenableFuture<Void> getInitializeFuture();
}
