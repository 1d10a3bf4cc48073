/*
 * Ties a ChatMessage to a callback so that each no-argument invoke passes that same message on.
 */
package app.chat.async

import kotlin.jvm.internal.Lambda

internal class ItemHandler(internal val callback: (ChatMessage) -> Unit, internal val item: ChatMessage) :
    Lambda<Unit>(0), () -> Unit {
    public override fun invoke(): Unit {
        callback.invoke(item)
    }
}
