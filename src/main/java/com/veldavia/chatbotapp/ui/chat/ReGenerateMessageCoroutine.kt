/*
 * Resubmits the question behind an answer. It drops the last message from a copy of the list and
 * takes the new last message's text as the question. It blanks the stored text of messageId and
 * marks messageId as streaming before calling submitQuestion.
 */
package com.veldavia.chatbotapp.ui.chat

import android.content.Context
import app.chat.async.ChatMessage

class ReGenerateMessageCoroutine(
    private val messages: List<ChatMessage>,
    private val viewModel: ChatViewModel,
    private val messageId: Int,
    private val context: Context,
    private val deviceId: String?
) {

    public suspend operator fun invoke() {
        // The copy leaves the caller's list untouched. A list with fewer than two messages throws
        // at removeLast or last.
        val latestMessages = messages.toMutableList()
        latestMessages.removeLast()
        val questionText = latestMessages.last().text

        viewModel.repository.messageDao.clearMessageText(messageId)
        // The error flag is cleared and streaming is marked for messageId before submitQuestion
        // runs.
        viewModel.isChitchatError.value = false
        viewModel.streamingState.value = AnswerState.StreamingAnswer(
            messageId,
            System.currentTimeMillis()
        )

        viewModel.submitQuestion(
            messageId,
            -1,
            context,
            latestMessages,
            questionText,
            deviceId,
            false,
        )
    }
}
