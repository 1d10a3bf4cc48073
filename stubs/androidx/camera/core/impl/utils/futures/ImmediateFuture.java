// Stands for CameraX's ImmediateFuture (camera-core, not on Maven Central): FailedFuture = a future already failed
// with the given cause (on Guava's AbstractFuture).
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.AbstractFuture;

public final class ImmediateFuture {
    private ImmediateFuture() {
    }

    public static final class FailedFuture<V> extends AbstractFuture<V> {
        public FailedFuture(Throwable cause) {
            setException(cause);
        }
    }
}
