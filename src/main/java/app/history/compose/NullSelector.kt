package app.history.compose

/** A selector that always returns null. */
object NullSelector : Function1<Any?, Any?> {
    /**
     * Ignores its argument, so every element maps to null.
     */
    override fun invoke(value: Any?): Any? = null
}
