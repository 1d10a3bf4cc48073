// Stand-in for CameraX's AndroidImageProxy (CameraX is not on Maven Central) under the name
// app/dispatch/AndroidImageReaderProxy.java uses: an ImageProxy over a platform Image.
package app.dispatch;

import android.media.Image;

public final class ImageWrapper implements ImageProxy {
    public final Image image;

    public ImageWrapper(Image image) {
        this.image = image;
    }

    @Override
    public void close() {
        image.close();
    }
}
