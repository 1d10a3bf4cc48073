/*
 * Opens the history screen from the chat activity, with no extras and no flags.
 */
package com.veldavia.chatbotapp.ui.chat

import android.content.Intent
import com.veldavia.chatbotapp.ui.history.HistoryActivity

class OpenHistoryHandler(private val activity: ChatActivity) : () -> Unit {
        override fun invoke() {
            activity.startActivity(Intent(activity, HistoryActivity::class.java))
        }
    }
