package com.veldavia.chatbotapp

import androidx.test.core.app.ApplicationProvider
import app.data.MessageType
import com.veldavia.ChatBotApplication
import com.veldavia.chatbotapp.ui.chat.ChatActivity
import com.veldavia.chatbotapp.ui.upgrade.UpgradeActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** Job 5: send, the answer streamed from the backend into Room, the free quota, and its gate. */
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
