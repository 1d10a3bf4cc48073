/*
 * Turns an image-available callback into a future result. The reader's latest image completes the
 * completer, while a null image or an IllegalStateException from acquisition fails it.
 */
package app.dispatch;

import androidx.camera.core.impl.ImageReaderProxy;
import completion.ListenableFutures;

public final class ImageAvailableAdapter implements ImageReaderProxy.OnImageAvailableListener {
    public final ListenableFutures.Completer completer;

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReader) {
        ListenableFutures.Completer completer = this.completer;
        ImageProxy image = null;
        try {
            image = imageReader.acquireLatestImage();
            if (image != null) {
                boolean accepted = completer.set(image);
                // A false return means the completer did not take the image, so it is closed here.
                if (!accepted) {
                    image.close();
                }
            } else {
                Exception ex = new IllegalStateException("Unable to acquire image");
                completer.setException(ex);
            }
        } catch (IllegalStateException e) {
            completer.setException(e);
        }
    }

    public ImageAvailableAdapter(ListenableFutures.Completer completer) {
        this.completer = completer;
    }
}
