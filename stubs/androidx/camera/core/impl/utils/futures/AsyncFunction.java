// Stands for CameraX's AsyncFunction (camera-core, not on Maven Central): apply = the next future.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture apply(Object input) throws Exception;
}
