/*
 * A no-argument callback that advances the intro. On page 0 it launches an animated scroll to page
 * 1. On any other page it opens UpgradeActivity with fromIntro set to true.
 */
package com.veldavia.chatbotapp.ui.intro

import android.content.Intent
import com.veldavia.chatbotapp.ui.upgrade.UpgradeActivity
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IntroPageAdvance1(
    val pagerState: PagerState,
    val scope: CoroutineScope,
    val activity: IntroActivity
) : () -> Unit {
    override fun invoke() {
        if (pagerState.currentPage == 0) {
            scope.launch {
                IntroScrollToSecondPage(pagerState)
            }
        } else {
            val upgradeIntent =
                Intent(activity, UpgradeActivity::class.java)
            upgradeIntent.putExtra("fromIntro", true)
            activity.startActivity(upgradeIntent)
            // Finishing takes the intro off the back stack, so going back from the upgrade screen
            // skips it.
            activity.finish()
        }
    }

}
