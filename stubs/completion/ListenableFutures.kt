// Stand-in for androidx.concurrent's CallbackToFutureAdapter under the invented names the decompiled glue in
// app/dispatch/TaggedAction.java uses: AsyncFunction = its Resolver (here resolveCompleter), Completer = its Completer.
package completion

class ListenableFutures {
    fun interface AsyncFunction {
        fun resolveCompleter(completer: Completer): Any?
    }

    class Completer
}
