// Stand-in for CameraX's CameraCaptureCallback (CameraX is not on Maven Central) under the obfuscated name the
// decompiled glue uses: b = onCaptureCompleted.
package y;

public abstract class h_2 {
    public abstract void b(n_2 result);
}
