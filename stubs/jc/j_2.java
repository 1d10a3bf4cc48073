// Stand-in for ExoPlayer's SphericalGLSurfaceView (its fields are private there) under the obfuscated names the
// decompiled glue uses: a = its surface listeners, g = the texture, h = the surface; b_2 = VideoSurfaceListener
// (l = onVideoSurfaceCreated).
package jc;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class j_2 {
    public final CopyOnWriteArrayList<b_2> a = new CopyOnWriteArrayList<>();
    public SurfaceTexture g;
    public Surface h;

    public interface b_2 {
        void l(Surface surface);
    }
}
