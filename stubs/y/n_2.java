// Stand-in for CameraX's CameraCaptureResult (CameraX is not on Maven Central) under the obfuscated name the
// decompiled glue uses.
package y;

public interface n_2 {
}
