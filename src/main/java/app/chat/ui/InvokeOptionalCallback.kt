package app.chat.ui

/**
 * Reusable zero-arg function wrapper: when [callback] is non-null we just call it,
 * otherwise nothing happens. Caching this in `remember(callback)` avoids
 * re-allocating a lambda every recomposition.
 */
class InvokeOptionalCallback(
    private val callback: (() -> Unit)?
) : () -> Unit {
    /**
     * A null callback makes the click a no-op instead of throwing.
     */
    override fun invoke() {
        callback?.invoke()
    }
}
