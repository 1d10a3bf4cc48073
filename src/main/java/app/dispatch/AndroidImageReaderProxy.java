/*
 * Wraps a platform ImageReader as a CameraX ImageReaderProxy, running each reader call inside one
 * shared lock. Acquired images come back wrapped in a new ImageWrapper. A registered listener is
 * wrapped in an ExecutorImageListener that is handed this proxy, the caller's executor and the
 * listener, and the platform delivers callbacks through the main-thread async handler. Both
 * acquire methods turn one RuntimeException, whose message says the reader context is not
 * initialized, into a null result, so callers see no image instead of an exception.
 */
package app.dispatch;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.MainThreadAsyncHandler;

/**
 * Every call holds lock, so reads, acquisitions, listener changes and close on the wrapped reader
 * never interleave across threads.
 */
public class AndroidImageReaderProxy implements ImageReaderProxy {

    /**
     * Public, so outside code can synchronize on the same monitor as these calls.
     */
    public final Object lock = new Object();

    public final ImageReader imageReader;

    public AndroidImageReaderProxy(ImageReader imageReader) {
        this.imageReader = imageReader;
    }

    @Override
    public final int getImageFormat() {
        synchronized (lock) {
            return imageReader.getImageFormat();
        }
    }
    @Override
    public final int getMaxImages() {
        synchronized (lock) {
            return imageReader.getMaxImages();
        }
    }
    @Override
    @Nullable
    public final Surface getSurface() {
        synchronized (lock) {
            return imageReader.getSurface();
        }
    }
    @Override
    @Nullable
    public ImageProxy acquireLatestImage() {
        synchronized (lock) {
            // Stays null when the reader has no image or the uninitialized-context exception is
            // caught.
            Image image = null;
            try {
                image = imageReader.acquireLatestImage();
            } catch (RuntimeException e) {
                // Compares the exact message; a null message fails equals and is rethrown, as is
                // any other RuntimeException.
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
            }
            // Each call makes a new wrapper around the platform image.
            return image == null ? null : new ImageWrapper(image);
        }
    }
    @Override
    @Nullable
    public ImageProxy acquireNextImage() {
        synchronized (lock) {
            // Same handling as acquireLatestImage, but takes the next queued image instead of the
            // newest.
            Image image = null;
            try {
                image = imageReader.acquireNextImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
            }
            return image == null ? null : new ImageWrapper(image);
        }
    }
    @Override
    public final void close() {
        synchronized (lock) {
            // Closing under the lock means no acquire or listener change can run in the middle of
            // it.
            imageReader.close();
        }
    }
    @Override
    public final void setOnImageAvailableListener(@NonNull ImageReaderProxy.OnImageAvailableListener listener, @NonNull Executor executor) {
        synchronized (lock) {
            // The platform reader holds one listener, so this replaces any earlier registration.
            ExecutorImageListener imageAvailableListener = new ExecutorImageListener(this, executor, listener);
            // The platform callback runs on MainThreadAsyncHandler's handler, with executor and
            // listener passed to the wrapping ExecutorImageListener.
            imageReader.setOnImageAvailableListener(imageAvailableListener, MainThreadAsyncHandler.getInstance());
        }
    }
    @Override
    public final void clearOnImageAvailableListener() {
        synchronized (lock) {
            // Passing null for listener and handler unregisters the callback.
            imageReader.setOnImageAvailableListener(null, null);
        }
    }
    @Override
    public final int getWidth() {
        synchronized (lock) {
            return imageReader.getWidth();
        }
    }
    @Override
    public final int getHeight() {
        synchronized (lock) {
            return imageReader.getHeight();
        }

    }
}
