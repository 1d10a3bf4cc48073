// Stand-in for CameraX's ImageCapture internals (CameraX is not on Maven Central) under the names the decompiled
// glue uses: what takePictureInternal reads (the image reader, the processing reader, the capture config and
// session callbacks, the camera it submits to) and the request types a cancel reaches (RequestHandle, Defaults).
package app.dispatch;

import androidx.camera.core.impl.d_2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import androidx.camera.core.impl.CaptureBundle;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageReaderProxy;
import y.h_2;

public abstract class ImageCaptureImpl {
    public static final Defaults DEFAULT_CONFIG = new Defaults();
    public ImageReaderProxy imageReader;
    public final AtomicReference<Integer> lockedMode = new AtomicReference<>();
    public CaptureSession processingReader;
    public Object captureProcessor;
    public int maxCaptureStages;
    public d_2 captureConfig;
    public final SessionConfigBuilder sessionConfigBuilder = new SessionConfigBuilder();
    public DeferrableSurface deferrableSurface;
    public h_2 captureCallback;
    public int captureMode;
    public int flashType;
    public Executor sequentialExecutor;

    public abstract Integer currentMode();

    public abstract CaptureBundle resolveCaptureBundle(CaptureBundle captureBundle);

    public abstract int getImageFormat();

    public abstract CameraControlInternal getCamera();

    public interface CameraControlInternal {
        ListenableFuture<List<Void>> submitCaptureRequests(int captureMode, int flashType, List<d_2> captureConfigs);
    }

    public static final class SessionConfigBuilder {
        public final List<Object> captureCallbacks = new ArrayList<>();
    }

    public static final class ImageCaptureCallback {
        public final int rotationDegrees;
        public final int jpegQuality;

        public ImageCaptureCallback(int rotationDegrees, int jpegQuality) {
            this.rotationDegrees = rotationDegrees;
            this.jpegQuality = jpegQuality;
        }
    }

    public interface RequestHandle {
    }

    public static final class Defaults {
    }
}
