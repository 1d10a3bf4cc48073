/*
 * Checks that each Home entry starts the right screen: a new chat, a template's chat, Settings and
 * the photo enhancer. Each click is settled, and the intent it produced is taken from the
 * application shadow.
 */
package com.veldavia.chatbotapp

import androidx.test.core.app.ApplicationProvider
import com.veldavia.ChatBotApplication
import com.veldavia.chatbotapp.ui.HomeActivity
import com.veldavia.chatbotapp.ui.chat.ChatActivity
import com.veldavia.chatbotapp.ui.photo_ai.ElroVanActivity
import com.veldavia.chatbotapp.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Home starts a new chat, a template's chat, Settings and the photo enhancer. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeTest {
    @Test
    fun homeStartsChatTemplatesSettingsAndThePhotoEnhancer() {
        AppRun.startBackend()
        val app = ApplicationProvider.getApplicationContext<ChatBotApplication>()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppRun.settle()
        // Clicks a text, settles, and takes the next started intent. Taking the intent removes it
        // from the queue, so each call sees only what its own click started.
        val started = { text: String ->
            assertTrue(text, ScreenText.click(home, text))
            AppRun.settle(5)
            shadowOf(app).nextStartedActivity
        }
        assertEquals(ChatActivity::class.java.name, started(home.getString(R.string.hint_Chat)).component?.className)
        assertEquals(SettingActivity::class.java.name, started(home.getString(R.string.settings_label)).component?.className)
        assertEquals(ElroVanActivity::class.java.name, started(home.getString(R.string.elrovan_title)).component?.className)
        // A template card starts the chat as well, and passes its prompt in the msg extra.
        val template = started("WRITING")
        assertEquals(ChatActivity::class.java.name, template.component?.className)
        assertTrue(template.hasExtra("msg"))
    }
}
