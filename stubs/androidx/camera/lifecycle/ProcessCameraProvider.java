// Stands for CameraX's ProcessCameraProvider (camera-lifecycle, not on Maven Central): binds use cases to the one
// stand-in camera device (see androidx.camera.core.ImageCapture), which opens only with the CAMERA permission granted.
package androidx.camera.lifecycle;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One shared provider: bindToLifecycle gives each use case its fixed camera, or null without the
 * CAMERA permission, and unbindAll detaches them all.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    /**
     * enableTorch ignores its flag and succeeds, while CameraX switches the torch.
     */
    private static final Camera CAMERA = () -> torch -> Futures.immediateFuture(null);

    private final List<UseCase> bound = new ArrayList<>();
    private Context context;

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        INSTANCE.context = context.getApplicationContext();
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        boolean open = context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        for (UseCase useCase : useCases) useCase.camera = open ? CAMERA : null;
        bound.addAll(Arrays.asList(useCases));
        return CAMERA;
    }

    public void unbindAll() {
        for (UseCase useCase : bound) useCase.camera = null;
        bound.clear();
    }
}
