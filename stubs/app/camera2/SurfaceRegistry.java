// Stand-in for CameraX's DeferrableSurfaces bookkeeping (CameraX is not on Maven Central) under the name the
// decompiled glue uses: pendingSurfaces = the surfaces still in use.
package app.camera2;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SurfaceRegistry {
    public static final Set<DeferrableSurface> pendingSurfaces = ConcurrentHashMap.newKeySet();

    private SurfaceRegistry() {
    }
}
