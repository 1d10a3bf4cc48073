// Stands for CameraX's Camera (camera-core, not on Maven Central): the bound stand-in camera device.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();
}
