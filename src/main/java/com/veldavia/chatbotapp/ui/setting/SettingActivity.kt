/*
 * Shows the settings screen in Compose and sends each tapped row to a screen, a dialog or another
 * app. The "shouldRecreateActivity" flag lives in the view model's SavedStateHandle, so it
 * outlasts the recreate() that sets it. Both the back press and the screen's own close action read
 * that flag and hand RESULT_OK to the caller before the activity finishes.
 */
package com.veldavia.chatbotapp.ui.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.clicks.FeedbackEmailDialog
import app.clicks.RatingDialog
import app.settings.SettingFeature
import app.ui.main.BaseActivity
import app.settings.SettingsContent
import app.theme.ThemeDefaults.ProvideAppTheme
import com.veldavia.chatbotapp.R
import com.veldavia.chatbotapp.ui.language.LanguageActivity
import com.veldavia.chatbotapp.ui.web_view.WebViewActivity

class SettingActivity : BaseActivity() {
    private val viewModel by viewModels<SettingViewModel>()

    // A screen opened from the settings that returns RESULT_OK needs this one rebuilt,
    // and the caller is told the same when the settings are closed.
    private val recreateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { r ->
        if (r.resultCode == RESULT_OK) {
            // The flag is stored before recreate() so that the rebuilt instance, which gets the
            // same view model, still knows it must report a change when it closes.
            viewModel.savedStateHandle.set("shouldRecreateActivity", true)
            recreate()
        }
    }

    override fun onBackPressed() {
        // A missing key reads as null, and the == true check treats that as false, so RESULT_OK is
        // only sent after the language screen has returned OK at least once.
        if (viewModel.savedStateHandle.get<Boolean>("shouldRecreateActivity") == true) {
            // The result is set before super.onBackPressed(), because that call finishes the
            // activity and the result must already be in place.
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }

    // Each row starts its screen or shows its dialog; only the language screen answers back, through
    // recreateLauncher.
    private fun openFeature(feature: SettingFeature) {
        when (feature) {
            // This row is the only one launched through recreateLauncher, so its result code
            // decides whether this screen is rebuilt.
            SettingFeature.Language -> recreateLauncher.launch(Intent(this, LanguageActivity::class.java).putExtra("show_back", true))
            SettingFeature.RateUs -> RatingDialog().show(supportFragmentManager, "RatingDialog")
            SettingFeature.ManageSubscription -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=com.veldavia.chatbotapp")))
            SettingFeature.Feedback -> FeedbackEmailDialog().show(supportFragmentManager, "FeedbackDialog")
            // The send intent is wrapped in a chooser titled "Share Using", with the app name as
            // the subject and the store listing as the text.
            SettingFeature.Share -> startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=com.veldavia.chatbotapp"), "Share Using"))
            SettingFeature.PrivacyPolicy -> startActivity(WebViewActivity.newIntent(this, getString(R.string.text_privacy_policy), "https://legal.example/privacy-policy"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content draws behind the system bars, which are made transparent just below so the
        // layout shows through them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            ProvideAppTheme {
                val systemUiController = rememberSystemUiController()
                val systemBarsColor = Color.Transparent
                // The key is a constant, so the bar colour is applied once when this composition
                // starts, not again on each recomposition.
                LaunchedEffect(systemBarsColor) {
                    systemUiController.setSystemBarsColor(systemBarsColor)
                }
                // The first lambda handles row taps; the trailing one is the close action, and it
                // follows the same result rule as onBackPressed.
                SettingsContent({ feature -> openFeature(feature) }) {
                    if (viewModel.savedStateHandle.get<Boolean>("shouldRecreateActivity") == true) {
                        setResult(RESULT_OK)
                    }
                    finish()
                }
            }
        }
    }
}
