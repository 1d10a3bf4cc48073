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
import app.splash.startup.PremiumObserverCoroutine
import app.splash.startup.SplashInitCoroutine
import startup.StartupActivity
import startup.StartupCompleteListener

@SuppressLint("CustomSplashScreen")
class SplashActivity : StartupActivity() {
    private val viewModel by viewModels<SplashViewModel>()

    lateinit var messageRepository: MessageRepository


    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set and the layout inflated before super.onCreate runs.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val binding = ActivitySplashBinding.inflate(layoutInflater)

        setContentView(binding.root)

        super.onCreate(savedInstanceState)

    }

    override fun performStartup() {
        supportActionBar?.hide()

        // Completion of the token fetch is reported through StartupCompleteListener.
        FirebaseMessaging.getInstance()
            .token.addOnCompleteListener(StartupCompleteListener())

        // Blocks the main thread until the initial setup is done.
        runBlocking {
            SplashInitCoroutine(this@SplashActivity)
        }

        // Tied to this activity's lifecycle, so the observer is cancelled on destroy; it starts
        // only after the blocking setup returns.
        lifecycleScope.launch {
            PremiumObserverCoroutine(this@SplashActivity)
        }
    }
}
