// Stand-in for CameraX's ImageSaver (CameraX is not on Maven Central) under the obfuscated name the decompiled glue
// uses: f = the callback told what became of the saved image; a_2 = its type.
package app.dispatch;

public final class k0_2 {
    public final a_2 f;

    public k0_2(a_2 callback) {
        this.f = callback;
    }

    public interface a_2 {
    }
}
