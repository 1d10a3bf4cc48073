/*
 * Hosts the language picker in a light theme with transparent system bars, and saves the chosen
 * language when the user confirms. If the screen was opened with "show_back" set, it returns
 * RESULT_OK to its caller. Otherwise it sends the user on and closes itself: first runs go to the
 * intro screen, which also clears the first-run state, and later runs go to the upgrade screen.
 */
package com.veldavia.chatbotapp.ui.language

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.core.content.edit
import androidx.core.view.WindowCompat
import app.data.AppSettings
import app.ui.main.BaseActivity
import app.language.LanguageSelectionScreen
import app.theme.ThemeDefaults
import com.veldavia.chatbotapp.ui.intro.IntroActivity
import com.veldavia.chatbotapp.ui.upgrade.UpgradeActivity
import com.google.accompanist.systemuicontroller.rememberSystemUiController

class LanguageActivity : BaseActivity() {
    /**
     * Left empty, like initObservers below; all of this screen's UI comes from the Compose content
     * set in onCreate.
     */
    override fun initViews() {}

    override fun initObservers() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Let the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A missing extras bundle and a missing key both yield false, so a plain launch takes the
        // forward-routing path in onDoneClicked.
        val showBack = intent?.extras?.getBoolean("show_back", false) ?: false
        setContent {
            ThemeDefaults.ProvideAppTheme(isDark = false) {
                val systemUiController = rememberSystemUiController()
                // The key is a constant, so the bar colour is set once when this content first
                // composes, not on every recomposition.
                LaunchedEffect(Color.Transparent) {
                    systemUiController.setSystemBarsColor(Color.Transparent)
                }
                // The done callback's argument is the selected language, saved under "lang"; the
                // flag and the language go through two separate edit calls.
                LanguageSelectionScreen(
                    showBack = showBack,
                    onDoneClicked = {
                        AppSettings.preferences.edit { putBoolean("is_first_setting_language", false) }
                        AppSettings.preferences.edit { putString("lang", it) }
                        val extras: Bundle? = intent?.extras
                        val returnToCaller: Boolean = extras?.getBoolean("show_back", false) ?: false
                        if (returnToCaller) {
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            // The stored flag falls back to the default value kept with the first-run setting.
                            if (AppSettings.preferences.getBoolean("is_first_run", AppSettings.firstRunSetting.second)) {
                                val intent2 = Intent(this@LanguageActivity, IntroActivity::class.java)
                                startActivity(intent2)
                                AppSettings.markFirstRunDone()
                            } else {
                                val intent0 = Intent(this@LanguageActivity, UpgradeActivity::class.java)
                                startActivity(intent0)
                            }
                            // Closing here keeps the language screen off the back stack, so going
                            // back from the intro or upgrade screen does not return to it.
                            finish()
                        }
                    },
                    onBack = {
                        onBackPressed()
                    }
                )
            }
        }
    }
}
