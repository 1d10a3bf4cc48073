/*
 * When invoked as a no-argument function, copies one message's text to the clipboard as an
 * AnnotatedString.
 */
package app.chat.async

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class CopyMessageAction(
    private val clipboardManager: ClipboardManager,
    private val message: Message
) : () -> Unit {
    override fun invoke() {
        clipboardManager.setText(AnnotatedString(message.text))
    }
}
