/*
 * Upgrade-pill handler that starts UpgradeActivity unless the premium state is true.
 */
package com.veldavia.chatbotapp.ui.history

import android.content.Intent
import androidx.compose.runtime.State
import com.veldavia.chatbotapp.ui.upgrade.UpgradeActivity

class UpgradeRedirectAction(
    private val activity: HistoryActivity,
    private val premiumState: State<Boolean?>
) : () -> Unit {
    override fun invoke() {
        // A null state, seen before the premium flow has emitted, counts as not premium, so a tap
        // then still opens the upgrade screen.
        val isPremium = premiumState.value ?: false
        if (!isPremium) {
            val intent = Intent(activity, UpgradeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
        }
    }
}
