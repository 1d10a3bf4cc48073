// Stands for CameraX's ImageReaderProxy (camera-core, not on Maven Central): app/dispatch/AndroidImageReaderProxy.java
// implements it over a platform ImageReader.
package androidx.camera.core.impl;

import android.view.Surface;

import java.util.concurrent.Executor;

import app.dispatch.ImageProxy;

public interface ImageReaderProxy {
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
        void onImageAvailable(ImageReaderProxy imageReader);
    }
}
