// Stand-in for CameraX's ImmediateFuture (CameraX is not on Maven Central) under the invented name the decompiled
// glue uses: FailedFuture = a future already failed with the given cause (on Guava's AbstractFuture).
package futures;

import com.google.common.util.concurrent.AbstractFuture;

public final class ImmediateFutures {
    private ImmediateFutures() {
    }

    public static final class FailedFuture<V> extends AbstractFuture<V> {
        public FailedFuture(Throwable cause) {
            setException(cause);
        }
    }
}
