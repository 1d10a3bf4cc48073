// Stand-in for a lambda of CameraX's preview (CameraX is not on Maven Central) under the invented name the
// decompiled glue uses: once the camera is done with the surface, the surface and its texture are released.
package cleanup;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

import x.h_2;

public final class SurfaceReleaser implements Consumer<h_2> {
    private final SurfaceTexture surfaceTexture;
    private final Surface surface;

    public SurfaceReleaser(SurfaceTexture surfaceTexture, Surface surface) {
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(h_2 result) {
        surface.release();
        surfaceTexture.release();
    }
}
