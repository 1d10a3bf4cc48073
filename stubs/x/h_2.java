// Stand-in for CameraX's SurfaceRequest.Result (CameraX is not on Maven Central) under the obfuscated name the
// decompiled glue uses: the result code (e.g. 4 = the surface was already provided) and the surface it is about.
package x;

import android.view.Surface;

public final class h_2 {
    public final int a;
    public final Surface b;

    public h_2(int resultCode, Surface surface) {
        this.a = resultCode;
        this.b = surface;
    }
}
