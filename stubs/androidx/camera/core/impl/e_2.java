// Stand-in for CameraX's CaptureStage (CameraX is not on Maven Central) under the obfuscated name the decompiled glue
// uses: a = its capture config.
package androidx.camera.core.impl;

public interface e_2 {
    int getId();

    d_2 a();
}
