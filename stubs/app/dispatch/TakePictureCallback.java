// Stand-in for takePictureInternal's callback in CameraX's ImageCapture (CameraX is not on Maven Central) under the
// name the decompiled glue uses: the submitted requests' result itself is not the picture (that arrives through the
// image reader), so only a failure completes the completer.
package app.dispatch;

import com.google.common.util.concurrent.FutureCallback;

import completion.ListenableFutures;

public final class TakePictureCallback implements FutureCallback<Object> {
    private final ImageCaptureImpl imageCapture;
    private final ListenableFutures.Completer completer;

    public TakePictureCallback(ImageCaptureImpl imageCapture, ListenableFutures.Completer completer) {
        this.imageCapture = imageCapture;
        this.completer = completer;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}
