/*
 * Turns an index into the mapper's result for that list element.
 */
package app.chat.async

class ListItemMapper(
    private val list: List<Any?>,
    mapper: NullLambda,
) : (Int) -> Any? {
    private val mapper: (Any?) -> Any? = mapper

    override fun invoke(index: Int): Any? = mapper(list[index])
}
