// Stand-in for CameraX camera2's SynchronizedCaptureSessionOpener (CameraX is not on Maven Central) under the name
// app/camera2/CaptureSessionInterface.java uses.
package app.camera2;

public interface SessionOpener {
}
