// Stand-in for CameraX's capture session (CameraX is not on Maven Central) under the name the decompiled glue uses.
package app.dispatch;

public abstract class CaptureSession2 {
    public abstract void release();
}
