// Stands for CameraX's UseCase (camera-core, not on Maven Central): what ProcessCameraProvider binds to the camera.
package androidx.camera.core;

public abstract class UseCase {
    /** The camera this use case is bound to, or null; set by ProcessCameraProvider. */
    public Camera camera;
}
