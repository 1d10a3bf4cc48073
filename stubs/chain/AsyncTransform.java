// Stand-in for CameraX's AsyncFunction under the invented name the decompiled glue uses: apply = the next future.
package chain;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncTransform {
    ListenableFuture apply(Object input) throws Exception;
}
