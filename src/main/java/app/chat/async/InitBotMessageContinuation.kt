/*
 * Calls the view model's sendBotMessage with the held text and the value 750L.
 */
package app.chat.async

import com.veldavia.chatbotapp.ui.chat.ChatViewModel

class InitBotMessageContinuation(
    private val viewModel: ChatViewModel,
    private val message: String,
) {
    suspend fun run() {
        viewModel.sendBotMessage(message, 750L)
    }
}
