/*
 * Binds a fixed string to a string callback, which receives it whenever invoke runs.
 */
package app.chat.async

import kotlin.jvm.internal.Lambda

internal class TextValueAction(internal val callback: (String) -> Unit, internal val text: String) :
    Lambda<Unit>(0), () -> Unit {
    public override fun invoke(): Unit {
        callback.invoke(text)
    }
}
