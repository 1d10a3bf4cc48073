// Stand-in for CameraX's ImageAnalysis (CameraX is not on Maven Central) under the obfuscated name the decompiled
// glue uses: c_2 = its Defaults, m = DEFAULT_CONFIG.
package x;

public final class a0_2 {
    public static final c_2 m = new c_2();

    private a0_2() {
    }

    public static final class c_2 {
    }
}
