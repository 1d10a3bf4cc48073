// Stand-in for CameraX's UseCaseAttachState (CameraX is not on Maven Central) under the obfuscated names the
// decompiled glue uses: a_2 = its attach-info filter (d = whether an entry passes), b_2 = an entry's info
// (c = attached, d = active).
package androidx.camera.core.impl;

public final class r_2 {
    private r_2() {
    }

    public interface a_2 {
        boolean d(b_2 info);
    }

    public static final class b_2 {
        public boolean c;
        public boolean d;
    }
}
