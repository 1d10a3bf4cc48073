package com.veldavia.chatbotapp

import android.content.ClipboardManager
import androidx.test.core.app.ApplicationProvider
import app.data.MessageType
import com.veldavia.ChatBotApplication
import com.veldavia.chatbotapp.ui.chat.AnswerState
import com.veldavia.chatbotapp.ui.chat.ChatActivity
import com.veldavia.chatbotapp.ui.upgrade.UpgradeActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** Job 5: send, the answer streamed from the backend into Room, the free quota and its gate, stop, regenerate, the menu. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatTest {
    private fun start(quota: Int): Pair<ChatBotApplication, ChatActivity> {
        val app = ApplicationProvider.getApplicationContext<ChatBotApplication>()
        runBlocking { app.repository.addConfig(quota) }
        return app to Robolectric.buildActivity(ChatActivity::class.java).setup().get().also { AppRun.settle() }
    }

    private fun send(chat: ChatActivity, text: String) {
        assertTrue(ScreenText.type(chat, text))
        AppRun.settle(5)
        assertTrue(ScreenText.click(chat, chat.getString(R.string.chat_send)))
        AppRun.settle(60)
    }

    private fun rows(app: ChatBotApplication) = runBlocking { app.repository.messageDao.getAllMessages().first() }
    private fun quota(app: ChatBotApplication) = runBlocking { app.repository.remainingMessageCount().first() }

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
    fun stopEndsTheAnswerEarlyAndRegenerateWritesItAgain() {
        AppRun.startBackend().chunkDelayMillis = 150
        val (app, chat) = start(10)
        assertTrue(ScreenText.type(chat, "Tell me about the moon"))
        AppRun.settle(5)
        assertTrue(ScreenText.click(chat, chat.getString(R.string.chat_send)))
        assertTrue(AppRun.settleUntil { rows(app).last().messageType == MessageType.RECEIVED && ScreenText.click(chat, chat.getString(R.string.chat_stop)) })
        AppRun.settle(20)
        val stopped = rows(app).last()
        assertFalse(stopped.text, stopped.text.endsWith("moon."))
        assertTrue(chat.viewModel.streamingState.value.toString(), chat.viewModel.streamingState.value is AnswerState.StoppedAnswer)
        assertNull(ShadowToast.getLatestToast())
        assertTrue(AppRun.settleUntil { ScreenText.click(chat, chat.getString(R.string.chat_regenerate)) })
        AppRun.settleUntil { rows(app).last().text.endsWith("Here is my answer about moon.") }
        assertEquals(rows(app).joinToString("\n") { it.text }, "You asked: \"Tell me about the moon\". That is 5 words, question number 1 of this chat. Here is my answer about moon.", rows(app).last().text)
        assertEquals(stopped.id, rows(app).last().id)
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

        AppRun.settle(5)
        assertTrue(ScreenText.longPress(chat, "Keep this one"))
        assertTrue(ScreenText.click(chat, chat.getString(R.string.menu_delete)))
        AppRun.settle(5)
        assertTrue(ScreenText.texts(chat).contains(chat.getString(R.string.delete_message)))
        assertTrue(ScreenText.click(chat, chat.getString(R.string.cancel)))
        AppRun.settle(10)
        assertTrue(rows(app).any { it.text == "Keep this one" })

        assertTrue(ScreenText.longPress(chat, "Keep this one"))
        assertTrue(ScreenText.click(chat, chat.getString(R.string.menu_delete)))
        AppRun.settle(5)
        assertTrue(ScreenText.click(chat, chat.getString(R.string.delete_dialog)))
        assertTrue(AppRun.settleUntil { rows(app).none { it.text == "Keep this one" } })
    }

    @Test
    fun withNoFreeMessagesLeftSendingOpensUpgrade() {
        AppRun.startBackend()
        val (app, chat) = start(0)
        send(chat, "Hello")
        assertEquals(UpgradeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(rows(app).none { it.messageType == MessageType.SENT })
    }

    @Test
    fun withTheBackendDownTheErrorToastShows() {
        AppRun.startBackend().stop()
        val (_, chat) = start(10)
        send(chat, "Anyone there")
        assertNotNull(ShadowToast.getLatestToast())
    }
}
