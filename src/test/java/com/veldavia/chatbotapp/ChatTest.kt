/*
 * Drives ChatActivity end to end in Robolectric: typing and sending questions, answers streamed
 * from the backend into Room, the free-message quota, the message menu, the answer's and the bars'
 * icons, and the upgrade gate. Each test first starts the backend, then seeds the quota with
 * start, then sends through send, and finally reads Room state with rows and quota. runBlocking
 * takes a snapshot of each Flow with first(). The start and rows helpers are public because
 * ChatRegenerateTest reuses them.
 */
package com.veldavia.chatbotapp

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import androidx.test.core.app.ApplicationProvider
import app.data.MessageType
import com.veldavia.ChatBotApplication
import com.veldavia.chatbotapp.ui.chat.AnswerState
import com.veldavia.chatbotapp.ui.chat.ChatActivity
import com.veldavia.chatbotapp.ui.history.HistoryActivity
import com.veldavia.chatbotapp.ui.upgrade.UpgradeActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** Send, the answer streamed from the backend into Room, the free quota and its gate, the message menu, the answer's and the bars' buttons. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatTest {
    /**
     * Seeds the config with the given number of free messages before the activity is created, so
     * the screen reads that quota on its first frame. It then runs the activity through setup and
     * settles.
     */
    fun start(quota: Int): Pair<ChatBotApplication, ChatActivity> {
        val app = ApplicationProvider.getApplicationContext<ChatBotApplication>()
        runBlocking { app.repository.addConfig(quota) }
        return app to Robolectric.buildActivity(ChatActivity::class.java).setup().get().also { AppRun.settle() }
    }

    /** No frame is left pending for the next test, whose screen would otherwise not recompose. */
    @After
    fun settleDown() = AppRun.settle()

    /**
     * Types the question, lets the field update, and clicks send. The 60 settle rounds give the
     * streamed answer time to land in Room before the caller checks anything.
     */
    private fun send(chat: ChatActivity, text: String) {
        assertTrue(ScreenText.type(chat, text))
        AppRun.settle(5)
        assertTrue(ScreenText.click(chat, chat.getString(R.string.chat_send)))
        AppRun.settle(60)
    }

    /**
     * Returns a snapshot of every stored message, across all conversations, in the DAO's order.
     */
    fun rows(app: ChatBotApplication) = runBlocking { app.repository.messageDao.getAllMessages().first() }
    private fun quota(app: ChatBotApplication) = runBlocking { app.repository.remainingMessageCount().first() }

    /**
     * With a quota of 10, each question uses one free message: 10 becomes 9, then 8. Each received
     * answer echoes a word from its question.
     */
    @Test
    fun eachQuestionGetsItsStreamedAnswerAndUsesOneFreeMessage() {
        AppRun.startBackend()
        val (app, chat) = start(10)
        send(chat, "How tall is Everest")
        assertEquals(9, quota(app))
        send(chat, "Name a blue fruit")
        assertEquals(8, quota(app))
        val answers = rows(app).filter { it.messageType == MessageType.RECEIVED }.map { it.text }
        assertTrue(answers.toString(), answers.any { it.contains("Everest") })
        assertTrue(answers.toString(), answers.any { it.contains("fruit") })
        val texts = ScreenText.texts(chat).joinToString("\n")
        assertTrue(texts, texts.contains("Name a blue fruit"))
    }

    @Test
    fun aRecreatedChatStillShowsItsConversationAndGreetsOnce() {
        AppRun.startBackend()
        val app = ApplicationProvider.getApplicationContext<ChatBotApplication>()
        runBlocking { app.repository.addConfig(10) }
        val controller = Robolectric.buildActivity(ChatActivity::class.java).setup()
        AppRun.settle()
        send(controller.get(), "How tall is Everest")
        // Recreating the activity must rebuild the conversation from storage and must not insert
        // the greeting again, so exactly one row holds default_msg.
        val chat = controller.recreate().get()
        AppRun.settle()
        assertTrue(ScreenText.texts(chat).contains("How tall is Everest"))
        assertEquals(1, rows(app).count { it.text == chat.getString(R.string.default_msg) })
    }

    @Test
    fun theMessageMenuCopiesAndDeletesOnlyAfterConfirming() {
        AppRun.startBackend()
        val (app, chat) = start(10)
        send(chat, "Keep this one")
        assertTrue(ScreenText.longPress(chat, "Keep this one"))
        assertTrue(ScreenText.click(chat, chat.getString(R.string.menu_copy)))
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        assertEquals("Keep this one", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Lets the menu close after copying before it is opened again by another long press.
        AppRun.settle(5)
        assertTrue(ScreenText.longPress(chat, "Keep this one"))
        assertTrue(ScreenText.click(chat, chat.getString(R.string.menu_delete)))
        AppRun.settle(5)
        assertTrue(ScreenText.texts(chat).contains(chat.getString(R.string.delete_message)))
        // Cancelling the confirmation dialog must keep the message in Room.
        assertTrue(ScreenText.click(chat, chat.getString(R.string.cancel)))
        AppRun.settle(10)
        assertTrue(rows(app).any { it.text == "Keep this one" })

        assertTrue(ScreenText.longPress(chat, "Keep this one"))
        assertTrue(ScreenText.click(chat, chat.getString(R.string.menu_delete)))
        AppRun.settle(5)
        assertTrue(ScreenText.click(chat, chat.getString(R.string.delete_dialog)))
        // The deletion reaches Room asynchronously, so the test polls rather than checking once.
        assertTrue(AppRun.settleUntil { rows(app).none { it.text == "Keep this one" } })
    }

    @Test
    fun theAnswersIconsAndTheBarsButtonsReachTheirActions() {
        AppRun.startBackend()
        val (app, chat) = start(10)
        send(chat, "Say hello")
        val answer = rows(app).last().text
        // On an answer, icon 0 copies it, icon 1 shares it and icon 2 speaks it through the
        // activity's tts.
        assertTrue(ScreenText.clickIcon(chat, answer, 0))
        assertEquals(answer, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(ScreenText.clickIcon(chat, answer, 1))
        // The share goes out wrapped in a chooser, and the actual ACTION_SEND intent sits in
        // EXTRA_INTENT.
        val share = shadowOf(chat).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to answer, share.action to share.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(ScreenText.clickIcon(chat, answer, 2))
        assertEquals(answer, shadowOf(chat.tts).lastSpokenText)

        // The first icon beside the hint_Chat text opens the history screen.
        assertTrue(ScreenText.clickIcon(chat, chat.getString(R.string.hint_Chat), 0))
        assertEquals(HistoryActivity::class.java.name, shadowOf(chat).nextStartedActivity.component?.className)

        // Speech input: with the microphone allowed and a recogniser on the device, the recognised words fill the input.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Registers a recognition service with the package manager so the app finds speech
        // recognition available and starts its recogniser intent.
        val recogniser = ComponentName("speech.engine", "speech.engine.Recogniser")
        shadowOf(app.packageManager).addServiceIfNotPresent(recogniser)
        shadowOf(app.packageManager).addIntentFilterForService(recogniser, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        assertTrue(ScreenText.clickIcon(chat, chat.getString(R.string.chat_input_hint), 0))
        AppRun.settle(5)
        val speech = shadowOf(chat).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.action)
        // Returns a recognition result as the recogniser would. The first entry of EXTRA_RESULTS
        // is expected in the input field.
        shadowOf(chat).receiveResult(speech.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("what time is it")))
        AppRun.settle(5)
        assertTrue(ScreenText.texts(chat).contains("what time is it"))
    }

    @Test
    fun withNoFreeMessagesLeftTheDialogAndSendingOpenUpgrade() {
        AppRun.startBackend()
        // A quota of 0 blocks sending. No SENT row is stored, and the upgrade screen is started
        // from the application context.
        val (app, chat) = start(0)
        send(chat, "Hello")
        assertEquals(UpgradeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(rows(app).none { it.messageType == MessageType.SENT })

        assertTrue(ScreenText.texts(chat).contains(chat.getString(R.string.out_of_messages)))
        // The out_of_messages dialog's no_chat button also leads to the upgrade screen.
        assertTrue(ScreenText.click(chat, chat.getString(R.string.no_chat)))
        AppRun.settle(5)
        assertEquals(UpgradeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun withTheBackendDownTheErrorToastShows() {
        // The backend is stopped at once, so the send cannot connect and the app reports the
        // failure with a toast.
        AppRun.startBackend().stop()
        val (_, chat) = start(10)
        send(chat, "Anyone there")
        assertNotNull(ShadowToast.getLatestToast())
    }
}
