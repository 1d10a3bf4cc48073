package app.splash.startup

import com.veldavia.chatbotapp.ui.splash.SplashActivity

/** Injection entry points of the hand-wired activity component for this part. */
interface SplashInjector {
    fun injectSplashActivity(splashActivity: SplashActivity)
    fun injectSplashFragment()
}
