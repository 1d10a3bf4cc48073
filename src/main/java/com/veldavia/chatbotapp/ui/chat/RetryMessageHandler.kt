/*
 * Regenerates the reply for a tapped message. It hands a snapshot of the conversation, the message
 * id, the activity and the device id to a regeneration coroutine, which runs on the view model's
 * scope. With two messages, for example, a tap does nothing.
 */
package com.veldavia.chatbotapp.ui.chat

import android.provider.Settings
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.chat.async.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RetryMessageHandler(val activity: ChatActivity, val messages : State<List<ChatMessage>?>) : (ChatMessage) -> Unit {
        override fun invoke(message: ChatMessage) {
                // Regenerating only happens once the conversation has at least three messages
                if (messages.unwrapList().size >= 3) {
                    val uid = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
                    val messageId = message.id

                    // Reading the state once here means the coroutine works on the list the state
                    // held at tap time, even if the state changes meanwhile.
                    val currentList = messages.unwrapList()
                    val viewModel = activity.viewModel
                    // The default dispatcher keeps the work off the main thread, and cancelling
                    // the view model's scope cancels it.
                    viewModel.viewModelScope.launch(Dispatchers.Default) {
                        // The trailing () calls the object right after it is built, which starts
                        // the regeneration.
                        ReGenerateMessageCoroutine(
                            currentList,
                            viewModel,
                            messageId,
                            activity,
                            uid
                        )()
                    }
                }
        }
    }
