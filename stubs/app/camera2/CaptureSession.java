// Stand-in for CameraX camera2's SynchronizedCaptureSession (CameraX is not on Maven Central) under the name
// app/camera2/CaptureSessionTracker.java uses: forceClose closes it at once.
package app.camera2;

public abstract class CaptureSession {
    public abstract void forceClose();
}
