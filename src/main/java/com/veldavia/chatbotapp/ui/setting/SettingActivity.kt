package com.veldavia.chatbotapp.ui.setting

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import settings.SettingsBaseActivity
import settings.SettingsContent
import theme.AppTheme

class SettingActivity : SettingsBaseActivity() {
    private val viewModel by viewModels<SettingViewModel>()

    // A screen opened from the settings that returns RESULT_OK needs this one rebuilt,
    // and the caller is told the same when the settings are closed.
    private val recreateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { r ->
        if (r.resultCode == RESULT_OK) {
            // Kept in the SavedStateHandle rather than a field, so the flag outlives the
            // recreate() below and still reaches the result when the screen is closed.
            viewModel.savedStateHandle.set("shouldRecreateActivity", true)
            // Rebuilds this screen only after the flag is stored, so the new instance sees it.
            recreate()
        }
    }

    override fun onBackPressed() {
        // Back must report the same result as the close action in SettingsContent.
        if (viewModel.savedStateHandle.get<Boolean>("shouldRecreateActivity") == true) {
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content draws behind the system bars, which are made transparent below.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            AppTheme {
                val systemUiController = rememberSystemUiController()
                val systemBarsColor = Color.Transparent
                // Keyed on a constant, so the bar colour is set once per composition.
                LaunchedEffect(systemBarsColor) {
                    systemUiController.setSystemBarsColor(systemBarsColor)
                }
                SettingsContent({ intent -> recreateLauncher.launch(intent) }) {
                    // Same check as onBackPressed, so either way out tells the caller to rebuild.
                    if (viewModel.savedStateHandle.get<Boolean>("shouldRecreateActivity") == true) {
                        setResult(RESULT_OK)
                    }
                    finish()
                }
            }
        }
    }
}
