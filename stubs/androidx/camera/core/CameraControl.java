// Stands for CameraX's CameraControl (camera-core, not on Maven Central); the file device has no torch.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
