// Stand-in for CameraX camera2's SynchronizedCaptureSession (CameraX is not on Maven Central) under the name the
// decompiled glue uses: getCallback = its state callback (onSessionFinished).
package app.camera2;

public abstract class SynchronizedSession {
    public abstract StateCallback getCallback();

    public interface StateCallback {
        void onSessionFinished(SynchronizedSession session);
    }
}
