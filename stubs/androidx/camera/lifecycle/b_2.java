// Stand-in for a lambda of CameraX's ProcessCameraProvider (CameraX is not on Maven Central) under the obfuscated
// name the decompiled glue uses: once the previous shutdown is done, wait for the camera to initialize.
package androidx.camera.lifecycle;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import app.dispatch.CameraProvider;

public final class b_2 implements AsyncFunction<Object, Void> {
    private final CameraProvider cameraProvider;

    public b_2(CameraProvider cameraProvider) {
        this.cameraProvider = cameraProvider;
    }

    @Override
    public ListenableFuture<Void> apply(Object input) {
        return cameraProvider.getInitializeFuture();
    }
}
