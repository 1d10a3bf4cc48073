// Stands for CameraX's CaptureBundle (camera-core, not on Maven Central).
package androidx.camera.core.impl;

public interface CaptureBundle {
}
