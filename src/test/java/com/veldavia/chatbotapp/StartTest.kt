/*
 * Starts the real application, SplashActivity and IntroActivity under Robolectric, and checks each
 * route by the class name of the next intent the shadow application recorded. The first test runs
 * Splash twice in one application. The first run leads to Intro and leaves 10 remaining messages;
 * the second leads to Upgrade with the count still 10, so the quota is seeded only once. The
 * second test pages Intro with Next, expects Upgrade flagged as coming from the intro, then checks
 * that Back on a new Intro starts Home.
 */
package com.veldavia.chatbotapp

import androidx.test.core.app.ApplicationProvider
import com.veldavia.ChatBotApplication
import com.veldavia.chatbotapp.ui.HomeActivity
import com.veldavia.chatbotapp.ui.intro.IntroActivity
import com.veldavia.chatbotapp.ui.splash.SplashActivity
import com.veldavia.chatbotapp.ui.upgrade.UpgradeActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Start and intro, through the real Application, Splash and Intro. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    /**
     * Null when no activity was started, thanks to the safe-call chain.
     */
    private fun nextStarted(app: ChatBotApplication) = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun freshInstallSeedsQuotaAndShowsIntroThenLaterStartsShowUpgrade() {
        AppRun.startBackend()
        val app = ApplicationProvider.getApplicationContext<ChatBotApplication>()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppRun.settle()
        assertEquals(IntroActivity::class.java.name, nextStarted(app))
        // first() reads the flow's current value, blocking the test thread until it emits.
        assertEquals(10, runBlocking { app.repository.remainingMessageCount().first() })

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppRun.settle()
        assertEquals(UpgradeActivity::class.java.name, nextStarted(app))
        assertEquals(10, runBlocking { app.repository.remainingMessageCount().first() })
    }

    @Test
    fun introNextGoesToItsSecondPageThenToUpgradeAndBackGoesHome() {
        AppRun.startBackend()
        val app = ApplicationProvider.getApplicationContext<ChatBotApplication>()
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        AppRun.settle()
        assertEquals(true, ScreenText.click(intro, intro.getString(R.string.intro_next)))
        AppRun.settle()
        // After the first Next, the back label appears, which shows the second page is on screen.
        assertEquals(true, ScreenText.texts(intro).contains(intro.getString(R.string.intro_back)))
        assertEquals(true, ScreenText.click(intro, intro.getString(R.string.intro_next)))
        AppRun.settle()
        val upgrade = shadowOf(app).nextStartedActivity
        assertEquals(UpgradeActivity::class.java.name, upgrade.component?.className)
        // The second Next starts Upgrade with fromIntro set to true; the default false makes a
        // missing extra fail.
        assertEquals(true, upgrade.getBooleanExtra("fromIntro", false))

        val again = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        again.onBackPressed()
        AppRun.settle()
        assertEquals(HomeActivity::class.java.name, nextStarted(app))
    }
}
