/*
 * Shares text as plain text through the system chooser, with the app name as the subject.
 */
package com.veldavia.chatbotapp.ui.chat

import android.content.Intent
import com.veldavia.chatbotapp.R

 class ShareTextHandler(private val activity: ChatActivity) : (String) -> Unit {
        override fun invoke(it: String) {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                putExtra(Intent.EXTRA_TEXT, it)
            }
            // Wrapping the intent in a chooser shows the app picker each time instead of going to
            // a default app.
            activity.startActivity(Intent.createChooser(shareIntent, "Share Using"))
        }
    }
