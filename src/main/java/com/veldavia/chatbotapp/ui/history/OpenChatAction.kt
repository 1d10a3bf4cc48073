/*
 * Card click handler that starts ChatActivity for the tapped conversation. It passes the device's
 * ANDROID_ID, the item's groupId and chatEnabled set to false as intent extras.
 */
package com.veldavia.chatbotapp.ui.history

import android.content.Intent
import android.provider.Settings
import app.data.MessageEntity
import com.veldavia.chatbotapp.ui.chat.ChatActivity

class OpenChatAction(
    private val activity: HistoryActivity,
    private val item: MessageEntity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, ChatActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // ANDROID_ID is read from the activity's content resolver on each click rather than
            // cached.
            putExtra(
                "deviceId",
                Settings.Secure.getString(
                    activity.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            )
            putExtra("groupId", item.groupId)
            putExtra("chatEnabled", false)
        }
        activity.startActivity(intent)
    }
}
