// Stand-in for CameraX's SessionConfig (CameraX is not on Maven Central) under the obfuscated name the decompiled
// glue uses: the surfaces and the repeating capture config of a session.
package androidx.camera.core.impl;

import java.util.List;

public final class q_2 {
    public final List<DeferrableSurface> a;
    public final d_2 b;

    public q_2(List<DeferrableSurface> surfaces, d_2 repeatingCaptureConfig) {
        this.a = surfaces;
        this.b = repeatingCaptureConfig;
    }
}
