/*
 * Passes the stored init_message value, or its default when absent, to the repository's addConfig.
 */
package app.splash.startup

import app.data.AppSettings
import com.veldavia.chatbotapp.ui.splash.SplashActivity

suspend fun SplashActivity.splashInitCoroutine() {
    repository.addConfig(AppSettings.preferences.getInt("init_message", AppSettings.initMessageSetting.second))
}
