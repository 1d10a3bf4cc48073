/*
 * Opens the fullscreen image screen for a tapped chat message.
 */
package com.veldavia.chatbotapp.ui.chat

import android.content.Intent
import app.chat.async.ChatMessage
import com.veldavia.chatbotapp.ui.fullscreenimage.ImageActivity

class ImageClickHandler(val activity: ChatActivity) : (ChatMessage) -> Unit {
        override fun invoke(message: ChatMessage) {
            // The extra keys are plain strings, so whatever reads them must use the same names;
            // the message text doubles as the image description.
            activity.startActivity(Intent(activity,ImageActivity::class.java).apply {
                this.putExtra("imageURL", message.imageUrl)
                this.putExtra("imageDescription", message.text)
            })
        }
    }
