// Stand-in for CameraX's CaptureBundle (CameraX is not on Maven Central) under the invented name the decompiled
// glue uses.
package camera;

public interface CaptureBundle {
}
