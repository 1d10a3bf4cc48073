/*
 * Function object that ignores its argument and always returns null.
 */
package app.chat.async

object NullLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
