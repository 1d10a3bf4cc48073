// Stand-in for CameraX's ImageOutputConfig (CameraX is not on Maven Central) under the obfuscated name the decompiled
// glue uses: options read by id (a = retrieveOption, d = retrieveOption with a default), e/f/g = three of its options.
package androidx.camera.core.impl;

public interface k_2 {
    a_2 e = new a_2("camerax.core.imageOutput.targetAspectRatio");
    a_2 f = new a_2("camerax.core.imageOutput.targetRotation");
    a_2 g = new a_2("camerax.core.imageOutput.appTargetRotation");

    Object a(a_2 option);

    Object d(a_2 option, Object defaultValue);
}
