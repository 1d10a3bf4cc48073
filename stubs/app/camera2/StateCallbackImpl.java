// Stand-in for CameraX camera2's SynchronizedCaptureSessionStateCallbacks (CameraX is not on Maven Central) under the
// name the decompiled glue uses (STATE_VERSION is read only to load it).
package app.camera2;

public final class StateCallbackImpl {
    public static int STATE_VERSION;

    private StateCallbackImpl() {
    }
}
