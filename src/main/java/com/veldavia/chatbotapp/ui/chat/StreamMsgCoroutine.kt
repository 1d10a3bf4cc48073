package com.veldavia.chatbotapp.ui.chat

import android.util.Log
import com.veldavia.chatbotapp.data.remote.MsgJson
import app.data.MessageEntity
import app.data.MessageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

// Helper function to collect and process the stream of text
suspend fun streamMsgCoroutine(
    messageId: Int,
    chatViewModel: ChatViewModel,
    chatHistory: List<MsgJson>,
    message: String,
    chatModel: Int,
    isAutoSave: Boolean,
    chatLength: Int
) {
    // Save messageId in a variable to update later
    var messageId = messageId
    // Read once, so every row inserted for this answer uses the group current at start.
    val groupId = chatViewModel.groupIdState.value

    // Call the message stream API and get the stream of text
    val streamMsgFlow =
        chatViewModel.repository.streamMessage(chatModel, message, chatHistory)
            .flowOn(Dispatchers.IO)

    flow {
        streamMsgFlow.collect { text ->
            if (text.isNotEmpty()) {
                // Update the already saved answer with the latest text
                if (messageId != -1) {
                    // The chunk is appended to the stored text.
                    chatViewModel.repository.messageDao.updateText(messageId, text)
                } else {
                    // Save the message in chat
                    // Insert the text into the messageDao
                    messageId = chatViewModel.repository.messageDao.insert(
                        MessageEntity(
                            id = 0,
                            groupId = groupId,
                            text = text,
                            lastUpdatedAt = System.currentTimeMillis(),
                            messageType = MessageType.RECEIVED,
                            imageUrl = null,
                            hasResponse = true
                        )
                    ).toInt()

                    // Runs once per answer, on the first non-empty text, and only when auto-save
                    // is off.
                    if (!isAutoSave) {
                        chatViewModel.repository.remainingMessageDao.fetchRemaining()
                    }
                }

                chatViewModel.streamingState.value =
                    AnswerState.StreamingAnswer(messageId, System.currentTimeMillis())
            }
            // Emits even for empty text, so the collector runs once per received value.
            emit(Unit)
        }
    }
        .onCompletion {
            // Leave the streaming state once the stream has ended
            if (chatViewModel.streamingState.value is AnswerState.StreamingAnswer) {
                chatViewModel.streamingState.value =
                    AnswerState.CompletedState
            }
        }
        .catch { exception ->
            exception.printStackTrace()
            chatViewModel.streamingState.value =
                AnswerState.ErrorState
        }
        .collect {
            Log.e("lineTest", "updated")
        }
}
