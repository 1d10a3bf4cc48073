// Stand-in for a callback of CameraX's ProcessCameraProvider (CameraX is not on Maven Central) under the obfuscated
// name the decompiled glue uses: it completes the provider's future with the camera's initialization.
package androidx.camera.lifecycle;

import com.google.common.util.concurrent.FutureCallback;

import app.dispatch.CameraProvider;
import completion.ListenableFutures;

public final class c_2 implements FutureCallback<Object> {
    private final CameraProvider cameraProvider;
    private final ListenableFutures.Completer completer;

    public c_2(CameraProvider cameraProvider, ListenableFutures.Completer completer) {
        this.cameraProvider = cameraProvider;
        this.completer = completer;
    }

    @Override
    public void onSuccess(Object result) {
        completer.set(null);
    }

    @Override
    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}
