// Stand-in for CameraX's DeferrableSurface under the invented name the decompiled glue in app/dispatch uses; the
// same class as the androidx.camera.core.impl stand-in.
package camera;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class DeferrableSurface extends androidx.camera.core.impl.DeferrableSurface {
    protected DeferrableSurface(ListenableFuture<Void> terminationFuture) {
        super(terminationFuture);
    }
}
