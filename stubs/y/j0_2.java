// Stand-in for CameraX's ImageReaderProxy (CameraX is not on Maven Central) under the obfuscated name the decompiled
// glue uses: a_2 = its OnImageAvailableListener (a = onImageAvailable).
package y;

public interface j0_2 {
    interface a_2 {
        void a(j0_2 imageReader);
    }
}
