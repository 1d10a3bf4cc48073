// Stand-in for CameraX's ImageReaderProxy (CameraX is not on Maven Central) under the invented name the decompiled
// glue in app/dispatch uses; app/dispatch/ImageReaderProxy.java implements it over a platform ImageReader.
package camera;

import android.view.Surface;

import java.util.concurrent.Executor;

import app.dispatch.ImageProxy;

public interface ImageSource {
    ImageProxy acquireLatestImage();

    ImageProxy acquireNextImage();

    void close();

    int getHeight();

    int getWidth();

    int getImageFormat();

    int getMaxImages();

    Surface getSurface();

    void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);

    void clearOnImageAvailableListener();

    interface OnImageAvailableListener {
        void onImageAvailable(ImageSource imageReader);
    }
}
