// Stand-in for CameraX's ProcessCameraProvider internals (CameraX is not on Maven Central) under the obfuscated name
// the decompiled glue uses: a = its lock, c = the future of the previous CameraX shutdown.
package androidx.camera.lifecycle;

import com.google.common.util.concurrent.ListenableFuture;

public class d_2 {
    public final Object a = new Object();
    public ListenableFuture<Void> c;
}
