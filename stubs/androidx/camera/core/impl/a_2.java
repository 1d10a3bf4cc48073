// Stand-in for CameraX's Config.Option (CameraX is not on Maven Central) under the obfuscated name the decompiled
// glue uses: an option's id.
package androidx.camera.core.impl;

public final class a_2 {
    public final String id;

    public a_2(String id) {
        this.id = id;
    }
}
