// Stand-in for CameraX's SurfaceRequest listener plumbing (CameraX is not on Maven Central) under the names
// app/dispatch/DispatchRunnable.java uses: Handler2 = a listener the request calls on its executor, Payload = what
// it is told (the transformation info).
package app.dispatch;

public final class SurfaceRequest {
    private SurfaceRequest() {
    }

    public interface Handler2 {
    }

    public static class Payload {
    }
}
