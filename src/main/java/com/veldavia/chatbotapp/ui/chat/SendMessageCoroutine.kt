/*
 * Stores a user's chat message and passes it to the view model for an answer. The current group id
 * is reused, or a new group is created and saved when the id is -1. The message is inserted as
 * SENT and its row id is written into messageId. A coroutine launched on scope then adds the
 * message to a copy of the history, sets the loading state and calls submitQuestion.
 */
package com.veldavia.chatbotapp.ui.chat

import android.content.Context
import app.chat.async.ChatMessage
import app.data.MessageEntity
import app.data.MessageType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun sendMessageCoroutine(
    scope: CoroutineScope,
    timestamp: Long,
    applicationContext: Context,
    chatViewModel: ChatViewModel,
    currentMessage: String,
    deviceId: String,
    chatMessages: List<ChatMessage>,
    messageId: Ref.IntRef,
    isImagePrompt: Boolean
) {
    // Create a new group for the first message of a chat
    val localGroupId = if (chatViewModel.groupIdState.value != -1) {
        chatViewModel.groupIdState.value
    } else {
        val newGroupId = chatViewModel.repository.createGroup().toInt()
        chatViewModel.groupIdState.value = newGroupId
        newGroupId
    }
    // The row id is kept in the shared IntRef so that the launched block below can pass it to
    // submitQuestion.
    messageId.element = chatViewModel.repository.messageDao.insert(
        MessageEntity(
            id = 0,
            groupId = localGroupId,
            text = currentMessage,
            lastUpdatedAt = timestamp,
            messageType = MessageType.SENT,
            imageUrl = null,
            hasResponse = false
        )
    ).toInt()
    scope.launch {
        val history = chatMessages.toMutableList()
        // Show the message without the image command
        val displayText = if (currentMessage.startsWith("/image")) {
            // Only the first "/image" is removed, so "/image cat" becomes " cat" with its leading
            // space kept, while submitQuestion still gets the unchanged currentMessage.
            currentMessage.replaceFirst("/image", "")
        } else {
            currentMessage
        }
        history.add(ChatMessage(-1, displayText, null, timestamp, MessageType.SENT, false))
        chatViewModel.isEmptyChatState.value = false
        chatViewModel.streamingState.value = AnswerState.LoadingState
        chatViewModel.submitQuestion(
            -1,
            messageId.element,
            applicationContext,
            history,
            currentMessage,
            deviceId,
            isImagePrompt
        )
    }
}
