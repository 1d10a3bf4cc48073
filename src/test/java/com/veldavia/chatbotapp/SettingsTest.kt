/*
 * Drives SettingActivity under Robolectric with the backend started, clicking rows by their shown
 * text through ScreenText. Each test checks what a click produced: the next started intent, popped
 * from the shadow application's queue, or a dialog fragment added to the activity's fragment
 * manager. Because next() consumes intents, each assertion sees only what the latest click
 * started. The rating test shows RatingDialog directly and sets its bar. The language test passes
 * the intent that Settings produced to a real LanguageActivity, then builds a new Settings to see
 * the saved language applied.
 */
package com.veldavia.chatbotapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.clicks.FeedbackEmailDialog
import app.clicks.RatingDialog
import app.data.AppSettings
import androidx.test.core.app.ApplicationProvider
import com.veldavia.ChatBotApplication
import com.veldavia.chatbotapp.ui.language.LanguageActivity
import com.veldavia.chatbotapp.ui.setting.SettingActivity
import com.veldavia.chatbotapp.ui.web_view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/** Each Settings row's action, the rating rules, and the language round trip. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsTest {
    /**
     * Set in start() before any test runs.
     */
    private lateinit var app: ChatBotApplication

    @Before
    fun start() {
        AppRun.startBackend()
        app = ApplicationProvider.getApplicationContext()
    }

    /**
     * Pops the oldest started intent not yet consumed, or null when none is left.
     */
    private fun next() = shadowOf(app).nextStartedActivity

    private fun click(activity: Activity, text: String) {
        // The row text is the failure message, so a failed lookup names the row.
        assertTrue(text, ScreenText.click(activity, text))
        AppRun.settle(5)
    }

    @Test
    fun eachRowDoesItsAction() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        AppRun.settle(5)
        click(settings, "Language")
        next().let {
            assertEquals(LanguageActivity::class.java.name, it.component!!.className)
            // With a default of false, a missing show_back extra fails the assertion.
            assertTrue(it.getBooleanExtra("show_back", false))
        }
        click(settings, "Rate us")
        (settings.supportFragmentManager.fragments.single { it is RatingDialog } as RatingDialog).dismiss()
        click(settings, "Manage subscription")
        assertEquals(Intent.ACTION_VIEW, next().action)
        click(settings, "Feedback")
        (settings.supportFragmentManager.fragments.single { it is FeedbackEmailDialog } as FeedbackEmailDialog).dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)) // its delayed keyboard request finds it closed
        click(settings, "Share")
        // The started intent carries the ACTION_SEND intent inside EXTRA_INTENT, as a chooser
        // does, so the action is read from there.
        assertEquals(Intent.ACTION_SEND, next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        click(settings, "Privacy policy")
        assertEquals(WebViewActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun ratingNeedsAStarLowRatingsGiveFeedbackHighOnesTheStore() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val low = RatingDialog().also { it.show(settings.supportFragmentManager, "low") }
        AppRun.settle(5)
        // With no star chosen, submit is disabled.
        assertFalse(low.binding.submitButton.isEnabled)
        // Two stars leads to the feedback dialog and starts no activity, which the null from
        // next() confirms.
        low.binding.ratingBar.rating = 2f
        low.binding.submitButton.performClick()
        AppRun.settle(5)
        assertTrue(settings.supportFragmentManager.fragments.any { it is FeedbackEmailDialog })
        assertNull(next())

        val high = RatingDialog().also { it.show(settings.supportFragmentManager, "high") }
        AppRun.settle(5)
        // Five stars instead opens the store page for the app id, checked against the exact market
        // URI.
        high.binding.ratingBar.rating = 5f
        high.binding.submitButton.performClick()
        AppRun.settle(5)
        assertEquals("market://details?id=com.veldavia.chatbotapp", next().data.toString())
    }

    @Test
    fun choosingFrenchIsSavedAndSettingsShowsInFrench() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        AppRun.settle(5)
        click(settings, "Language")
        // The same request intent is reused, so LanguageActivity gets the extras Settings put on
        // it.
        val request = next()
        val language = Robolectric.buildActivity(LanguageActivity::class.java, request).setup().get()
        AppRun.settle(5)
        click(language, "Français")
        click(language, language.getString(R.string.done))
        // The choice is stored under "lang" as "fr", and the activity finishes with RESULT_OK.
        assertEquals("fr", AppSettings.preferences.getString("lang", null))
        assertEquals(Activity.RESULT_OK, shadowOf(language).resultCode)
        // A newly built Settings must show the French title, so the saved language is applied at
        // creation.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        AppRun.settle(5)
        assertTrue(ScreenText.texts(again).contains("Paramètres"))
    }
}
