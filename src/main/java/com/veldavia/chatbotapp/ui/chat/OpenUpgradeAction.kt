/*
 * When invoked as a no-argument callback, starts UpgradeActivity from the chat activity with the
 * new-task flag.
 */
package com.veldavia.chatbotapp.ui.chat

import android.content.Intent
import com.veldavia.chatbotapp.ui.upgrade.UpgradeActivity

class OpenUpgradeAction(
    private val activity: ChatActivity
): () -> Unit {
    override fun invoke() {
        Intent(activity, UpgradeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.let(activity::startActivity)
    }
}
