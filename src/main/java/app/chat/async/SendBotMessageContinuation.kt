/*
 * Calls the view model's sendBotMessage with a null text and 0L.
 */
package app.chat.async

import com.veldavia.chatbotapp.ui.chat.ChatViewModel

class SendBotMessageContinuation(
    private val viewModel: ChatViewModel,
) {
    suspend fun run() {
        viewModel.sendBotMessage(null, 0L)
    }
}
