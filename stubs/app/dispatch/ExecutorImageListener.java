// Stand-in for AndroidImageReaderProxy's platform listener (CameraX is not on Maven Central) under the name
// app/dispatch/ImageReaderProxy.java uses: each new image is announced to the listener on its executor.
package app.dispatch;

import android.media.ImageReader;

import java.util.concurrent.Executor;

import camera.ImageSource;

public final class ExecutorImageListener implements ImageReader.OnImageAvailableListener {
    private final ImageSource source;
    private final Executor executor;
    private final ImageSource.OnImageAvailableListener listener;

    public ExecutorImageListener(ImageSource source, Executor executor, ImageSource.OnImageAvailableListener listener) {
        this.source = source;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        executor.execute(() -> listener.onImageAvailable(source));
    }
}
