/*
 * Opens the upgrade screen only when premium is exactly false; null or true leaves the user on the
 * current screen.
 */
package com.veldavia.chatbotapp.ui.chat

import android.content.Intent
import androidx.compose.runtime.State
import com.veldavia.chatbotapp.ui.upgrade.UpgradeActivity

class UpgradeIfNotPremiumHandler(val activity: ChatActivity, context: ChatActivity, val isPremium: State<Boolean?>) : () -> Unit {
        override fun invoke() {
            // Comparing with false, rather than negating, handles the nullable Boolean without a
            // null check.
            if (isPremium.value == false) {
                activity.startActivity(Intent(activity, UpgradeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        }
    }
