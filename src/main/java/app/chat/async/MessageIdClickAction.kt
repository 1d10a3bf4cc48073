/*
 * Binds a message to an id callback and passes its id when invoked.
 */
package app.chat.async

class MessageIdClickAction(
    private val onMessageIdClick: (Int) -> Unit,
    private val message: Message
) : () -> Unit {
    override fun invoke() {
        onMessageIdClick(message.id)
    }
}
