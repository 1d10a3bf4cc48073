// Stand-in for CameraX's ProcessingImageReader (CameraX is not on Maven Central) under the obfuscated name the
// decompiled glue uses: e_2 = its processing-error callback.
package app.dispatch;

public final class s0_2 {
    private s0_2() {
    }

    public interface e_2 {
    }
}
