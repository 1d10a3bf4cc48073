// Stand-in for CameraX's AsyncFunction under the invented name the decompiled glue uses: apply = the next future.
package chain;

import future.ResultFuture;

public interface AsyncTransform {
    ResultFuture apply(Object input) throws Exception;
}
