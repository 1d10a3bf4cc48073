/*
 * When invoked, copies the message's current text to the Compose ClipboardManager, first built
 * into an o2.b_2 value.
 */
package app.chat.async

import androidx.compose.ui.platform.ClipboardManager
import kotlin.jvm.internal.Lambda

internal class TextCopyAction(
    internal val clipboard: ClipboardManager,
    internal val item: ChatMessage,
) : Lambda<Unit>(0), () -> Unit {
    public override fun invoke(): Unit {
        clipboard.setText(o2.b_2(item.text, null, 6))
    }
}
