/*
 * Pairs a callback with one ChatMessage so that calling invoke delivers that message to the
 * callback.
 */
package app.chat.async

import kotlin.jvm.internal.Lambda

internal class ItemSelectHandler(
    internal val callback: (ChatMessage) -> Unit,
    internal val item: ChatMessage,
) :
    Lambda<Unit>(0), () -> Unit {
    public override fun invoke(): Unit {
        callback.invoke(item)
    }
}
