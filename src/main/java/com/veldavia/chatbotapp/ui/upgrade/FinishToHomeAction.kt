/*
 * Leaves the upgrade screen: opened with the fromIntro extra or as its task's only activity, it
 * starts HomeActivity in a fresh, cleared task and finishes; otherwise it only finishes.
 */
package com.veldavia.chatbotapp.ui.upgrade

import android.content.Intent
import com.veldavia.chatbotapp.ui.HomeActivity

class FinishToHomeAction(private val activity: UpgradeActivity) : () -> Unit {

    override fun invoke() {
        val fromIntro = activity.intent.getBooleanExtra("fromIntro", false)
        if (fromIntro || activity.isTaskRoot) {
            Intent(activity, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }.also {
                activity.startActivity(it)
                activity.finish()
            }
        } else {
            activity.finish()
        }
    }
}
