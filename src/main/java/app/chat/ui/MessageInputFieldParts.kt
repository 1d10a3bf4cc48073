package app.chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.veldavia.chatbotapp.R
import composebridge.call

/** MessageInputField's sizes: the text box's least height, in dp. */
object InputFieldDimens {
    const val minHeight: Float = 48f
}

/** MessageInputField's icon click: runs the action (the icon's onSpeechClick). */
typealias IconClickAction = ActionInvoker

/** MessageInputField's other icon click: empties the text box. */
class TextIconClickAction(private val onTextChange: (String) -> Unit) : () -> Unit {
    override fun invoke() = onTextChange("")
}

/**
 * MessageInputField's decoration box (a compiled composable lambda: inner text field, composer, changed): the text
 * field, with the hint over it while [isEmpty].
 */
class InputDecorationBox(private val isEmpty: Boolean) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) = composer.call {
        Box {
            if (isEmpty) Text(stringResource(R.string.chat_input_hint), color = Color.Gray, fontSize = 14.sp)
            (innerTextField as @Composable () -> Unit)()
        }
    }
}
