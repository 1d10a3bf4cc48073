package app.history.compose

/** Áp dụng bộ chọn lên phần tử tại vị trí index. */
class ListItemMapper(
    private val items: List<Any?>,
    private val selector: NullSelector,
) : Function1<Int, Any?> {
    /**
     * index must be within items or the lookup throws; the result is always null.
     */
    override fun invoke(index: Int): Any? = selector(items[index])
}
