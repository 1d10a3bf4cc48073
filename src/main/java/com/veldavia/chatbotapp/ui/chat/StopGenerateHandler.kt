/*
 * Stops generation for a message by cancelling the view model's generate job, if there is one,
 * then marking that message id as stopped.
 */
package com.veldavia.chatbotapp.ui.chat

import app.chat.async.ChatMessage

class StopGenerateHandler(val activity: ChatActivity) : (ChatMessage) -> Unit {
        override fun invoke(message: ChatMessage) {
            val viewModel = activity.viewModel
            val msgId = message.id
            viewModel.generateJob?.cancel(null)
            viewModel.streamingState.value = AnswerState.StoppedAnswer(msgId)
        }
    }
