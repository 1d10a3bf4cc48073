/*
 * Hosts the intro pager in Compose: it collects the view model's message list, remembers a pager
 * state and a coroutine scope, and passes them with the activity to IntroScreenContent inside the
 * app theme. A side effect tied to the current page calls IntroStartEffect on the first
 * composition and again on every page change.
 */
package com.veldavia.chatbotapp.ui.intro

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.view.WindowCompat
import com.veldavia.chatbotapp.ui.HomeActivity
import com.google.accompanist.pager.rememberPagerState
import app.theme.ThemeDefaults.ProvideAppTheme
import app.ui.main.BaseActivity

class IntroActivity : BaseActivity() {
    val viewModel: IntroViewModel by viewModels()

    /**
     * Default back handling runs first, then HomeActivity starts in a fresh task with the previous
     * task cleared.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            val uiState = viewModel.uiState.collectAsState()
            val pagerState = rememberPagerState()
            val scope = rememberCoroutineScope()

            ProvideAppTheme {
                IntroScreenContent(pagerState, uiState, scope, this@IntroActivity)
            }

            // Side effect
            LaunchedEffect(pagerState.currentPage) {
                // The effect is keyed on currentPage, so a page change cancels the running call
                // and starts a new one.
                IntroStartEffect(pagerState = pagerState, this@IntroActivity)
            }
        }
    }
}
