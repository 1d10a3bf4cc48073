/*
 * Routes the splash screen to its next activity based on the view model's premium flag. Premium
 * users go to HomeActivity; others see IntroActivity while the stored first-run flag reads true,
 * otherwise UpgradeActivity.
 */
package app.splash.startup

import android.content.Intent
import android.util.Log
import app.data.AppSettings
import com.veldavia.chatbotapp.ui.HomeActivity
import com.veldavia.chatbotapp.ui.intro.IntroActivity
import com.veldavia.chatbotapp.ui.splash.SplashActivity
import com.veldavia.chatbotapp.ui.upgrade.UpgradeActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun SplashActivity.premiumObserverCoroutine() {
    // collectLatest cancels an unfinished block when a newer value arrives; every value that is
    // received launches an activity and finishes the splash.
    viewModel.isPremium.collectLatest { isPremium ->
        Log.i("@@@XXX", "isPremium = $isPremium")
        val nextActivity = if (isPremium) {
            Intent(this@premiumObserverCoroutine, HomeActivity::class.java)
        } else {
            if (AppSettings.preferences.getBoolean("is_first_run", AppSettings.firstRunSetting.second)) {
                AppSettings.markFirstRunDone()
                Intent(this@premiumObserverCoroutine, IntroActivity::class.java)
            } else {
                Intent(this@premiumObserverCoroutine, UpgradeActivity::class.java)
            }
        }
        startActivity(nextActivity)
        finish()
    }
}
