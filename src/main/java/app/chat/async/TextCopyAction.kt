package app.chat.async

import androidx.compose.ui.platform.k1_2
import androidx.compose.ui.platform.a
import kotlin.jvm.internal.Lambda

/**
 * Reads item.text on every invocation and passes the wrapped value to clipboard.
 */
internal class TextCopyAction(
    internal val clipboard: k1_2,
    internal val item: ChatMessage,
) : Lambda<Unit>(0), () -> Unit {
    public override fun invoke(): Unit {
        clipboard.a(o2.b_2(item.text, null, 6))
    }
}
