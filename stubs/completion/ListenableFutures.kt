// Stand-in for androidx.concurrent's CallbackToFutureAdapter under the invented names the decompiled glue in
// app/dispatch/TaggedAction.java uses: AsyncFunction = its Resolver (here resolveCompleter), Completer = its Completer
// (handing on to the real one; cancellationFuture completes when the adapter's future is cancelled).
package completion

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.MoreExecutors

class ListenableFutures {
    fun interface AsyncFunction {
        fun resolveCompleter(completer: Completer): Any?
    }

    class Completer(private val completer: CallbackToFutureAdapter.Completer<Any?>) {
        @JvmField val cancellationFuture: ResolvableFuture<Void?> = ResolvableFuture.create()

        init {
            completer.addCancellationListener({ cancellationFuture.set(null) }, MoreExecutors.directExecutor())
        }

        fun set(value: Any?): Boolean = completer.set(value)
        fun setException(t: Throwable): Boolean = completer.setException(t)
    }
}
