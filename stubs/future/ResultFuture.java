// Hand-on for Guava's ListenableFuture under the invented name the decompiled glue in app/camera2 uses.
package future;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultFuture<V> extends ListenableFuture<V> {
}
