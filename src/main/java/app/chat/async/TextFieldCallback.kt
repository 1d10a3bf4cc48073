/*
 * Wraps a string callback with a chat message so that each invoke passes the message's current
 * text.
 */
package app.chat.async

import kotlin.jvm.internal.Lambda

internal class TextFieldCallback(internal val callback: (String) -> Unit, internal val item: ChatMessage) :
    Lambda<Unit>(0), () -> Unit {
    public override fun invoke(): Unit {
        callback.invoke(item.text)
    }
}
