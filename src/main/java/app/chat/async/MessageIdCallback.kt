/*
 * Binds a chat message to an Int callback, and invoking it passes item.id as read at call time.
 */
package app.chat.async

import kotlin.jvm.internal.Lambda

internal class MessageIdCallback(internal val callback: (Int) -> Unit, internal val item: ChatMessage) :
    Lambda<Unit>(0), () -> Unit {
    public override fun invoke(): Unit {
        callback.invoke(item.id)
    }
}
