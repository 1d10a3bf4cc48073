/*
 * Sends the localized continue prompt as a new user message over the current conversation, so the
 * reply picks up where it stopped.
 */
package com.veldavia.chatbotapp.ui.chat

import android.provider.Settings
import androidx.compose.runtime.State
import app.chat.async.ChatMessage
import com.veldavia.chatbotapp.R

class ContinueGenerateHandler(val activity: ChatActivity, val isImagePrompt : Boolean, val messages : State<List<ChatMessage>?>) : () -> Unit {
        override fun invoke() {
            // The device's ANDROID_ID is passed as the user id to the view model.
            val uid = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            activity.viewModel.sendUserMessage(activity,messages.unwrapList(),activity.getString(R.string.continue_msg),uid,isImagePrompt)

        }
    }
