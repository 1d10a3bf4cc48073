// Stands for CameraX's ImageCaptureRotationOptionQuirk (camera-core, not on Maven Central): a device whose capture
// ignores the rotation option.
package androidx.camera.core.internal.compat.quirk;

public final class ImageCaptureRotationOptionQuirk {
}
