/*
 * Sends typed text as a user message when sending is allowed. Otherwise it opens the upgrade
 * screen and drops input focus.
 */
package com.veldavia.chatbotapp.ui.chat

import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import app.chat.async.ChatMessage
import com.veldavia.chatbotapp.ui.upgrade.UpgradeActivity

class SendMessageHandler(val activity: ChatActivity, val imageEnabled : Boolean, val focusManager : FocusManager,val creditCount : State<Int>,val isPremium : State<Boolean?>,val messages : State<List<ChatMessage>?>) : (String) -> Unit {
    override fun invoke(text: String) {
        val uid = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        // Image mode comes from the toggle or from any "/image" in the text; for example, "draw
        // /image cat" counts.
        val isImagePrompt =  imageEnabled || text.contains("/image")

        // Sends if credits remain, if premium is not known to be false (null passes), or if it is
        // an image prompt; for example, 0 credits with premium null still sends.
        if (creditCount.value > 0 || isPremium.value != false || isImagePrompt==true) {
            activity.viewModel.sendUserMessage(activity,messages.unwrapList(),text,uid,isImagePrompt)
        } else {
            activity.startActivity(Intent(activity, UpgradeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            // Passing false asks for focus to be cleared without forcing it.
            focusManager.clearFocus(false)

        }
    }
}
