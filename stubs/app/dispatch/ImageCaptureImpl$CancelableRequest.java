// Stand-in for a capture request of CameraX's ImageCapture (CameraX is not on Maven Central) under the name the
// decompiled glue uses: val$e = the callback told when it is cancelled.
package app.dispatch;

import androidx.camera.core.ImageCapture;

public final class ImageCaptureImpl$CancelableRequest implements ImageCaptureImpl.RequestHandle {
    public final ImageCapture.OnImageSavedCallback val$e;

    public ImageCaptureImpl$CancelableRequest(ImageCapture.OnImageSavedCallback callback) {
        this.val$e = callback;
    }
}
