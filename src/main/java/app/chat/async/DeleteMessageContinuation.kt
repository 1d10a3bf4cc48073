/*
 * Deletes one stored message by its id through the view model's repository message DAO.
 */
package app.chat.async

import com.veldavia.chatbotapp.ui.chat.ChatViewModel

class DeleteMessageContinuation(
    private val viewModel: ChatViewModel,
    private val messageId: Int,
) {

    suspend fun run() {
        viewModel.repository.messageDao.deleteById(messageId)
    }
}
