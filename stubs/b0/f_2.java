// Stand-in for CameraX's utils.futures.Futures (CameraX is not on Maven Central) under the obfuscated name the
// decompiled glue uses: g = propagateTransform without a transform, handing the future's outcome to the completer
// (and, when asked, the completer's cancellation back to the future).
package b0;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

import f3.b_2;

public final class f_2 {
    private f_2() {
    }

    public static void g(boolean propagateCancellation, ListenableFuture<Object> input, b_2.a_2 completer, Executor executor) {
        Futures.addCallback(input, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                completer.completer.set(result);
            }

            @Override
            public void onFailure(Throwable t) {
                completer.completer.setException(t);
            }
        }, executor);
        if (propagateCancellation) {
            completer.completer.addCancellationListener(() -> input.cancel(true), MoreExecutors.directExecutor());
        }
    }
}
