// Stand-in for AndroidImageReaderProxy's platform listener (CameraX is not on Maven Central) under the name
// app/dispatch/AndroidImageReaderProxy.java uses: each new image is announced to the listener on its executor.
package app.dispatch;

import android.media.ImageReader;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.ImageReaderProxy;

public final class ExecutorImageListener implements ImageReader.OnImageAvailableListener {
    private final ImageReaderProxy source;
    private final Executor executor;
    private final ImageReaderProxy.OnImageAvailableListener listener;

    public ExecutorImageListener(ImageReaderProxy source, Executor executor, ImageReaderProxy.OnImageAvailableListener listener) {
        this.source = source;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        executor.execute(() -> listener.onImageAvailable(source));
    }
}
