package app.history.compose

/** Applies the selector to the element at position index. */
class ListItemMapper(
    private val items: List<Any?>,
    private val selector: NullSelector,
) : Function1<Int, Any?> {
    /**
     * index must be within items or the lookup throws; the result is always null.
     */
    override fun invoke(index: Int): Any? = selector(items[index])
}
