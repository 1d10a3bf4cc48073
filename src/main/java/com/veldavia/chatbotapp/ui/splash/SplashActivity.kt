/*
 * Startup screen. It injects dependencies and inflates the splash layout. In setupContent it hides
 * the action bar, asks for the messaging token, runs the setup coroutine to completion, and then
 * starts a premium observer tied to the activity's lifecycle.
 */
package com.veldavia.chatbotapp.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.veldavia.chatbotapp.databinding.ActivitySplashBinding
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.message.MessageRepository
import app.splash.startup.premiumObserverCoroutine
import app.splash.startup.splashInitCoroutine
import app.ui.main.BaseActivity
import startup.StartupCompleteListener

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {
    val viewModel by viewModels<SplashViewModel>()

    /**
     * Declared lateinit, so it must be assigned before its first read, or the read throws.
     */
    lateinit var repository: MessageRepository


    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set before super.onCreate runs; the layout is inflated after it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        activityComponent.injectSplashActivity(this)

        super.onCreate(savedInstanceState)

        val binding = ActivitySplashBinding.inflate(layoutInflater)

        setContentView(binding.root)

    }

    override fun setupContent() {
        supportActionBar?.hide()

        // Fetching the token is asynchronous, so its result goes to StartupCompleteListener and
        // does not hold up the steps below.
        FirebaseMessaging.getInstance()
            .token.addOnCompleteListener(StartupCompleteListener())

        // Blocks the main thread until the initial setup is done.
        runBlocking {
            splashInitCoroutine()
        }

        // This runs in lifecycleScope, so it is cancelled when the activity is destroyed, and it
        // starts only after runBlocking has returned.
        lifecycleScope.launch {
            premiumObserverCoroutine()
        }
    }
}
