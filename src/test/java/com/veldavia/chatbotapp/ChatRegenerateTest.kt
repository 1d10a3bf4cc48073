/*
 * Checks that stopping a streamed answer part-way leaves a shortened reply, and that regenerating
 * then rewrites the complete answer. It reuses ChatTest's start and rows helpers, so the chat
 * setup and the reading of stored messages work the same way in both classes. Settling happens
 * step by step: first the chat is typed into, then stop is clicked while the answer is still
 * streaming, then regenerate is clicked, and only after that is the final row compared.
 */
package com.veldavia.chatbotapp

import com.veldavia.chatbotapp.ui.chat.AnswerState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** Stop and regenerate (a class of its own: after it, later screens in the same JVM stopped recomposing). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatRegenerateTest {
    /**
     * A plain ChatTest instance serves only as a holder for its helpers; none of its tests run
     * through this field.
     */
    private val chatTest = ChatTest()
    private fun rows(app: com.veldavia.ChatBotApplication) = chatTest.rows(app)

    @Test
    fun stopEndsTheAnswerEarlyAndRegenerateWritesItAgain() {
        // Slowing each streamed chunk leaves time to click stop before the answer is complete.
        AppRun.startBackend().chunkDelayMillis = 150
        val (app, chat) = chatTest.start(10)
        assertTrue(ScreenText.type(chat, "Tell me about the moon"))
        AppRun.settle(5)
        assertTrue(ScreenText.click(chat, chat.getString(R.string.chat_send)))
        // The condition both waits and acts: stop is clicked only once the last row shows the
        // partial text "That is", and a failed click makes settleUntil keep polling.
        assertTrue(AppRun.settleUntil { rows(app).last().text.contains("That is") && ScreenText.click(chat, chat.getString(R.string.chat_stop)) })
        AppRun.settle(20)
        val stopped = rows(app).last()
        // A stopped answer must not reach the sentence that ends the full reply.
        assertFalse(stopped.text, stopped.text.endsWith("moon."))
        assertTrue(chat.viewModel.streamingState.value.toString(), chat.viewModel.streamingState.value is AnswerState.StoppedAnswer)
        assertNull(ShadowToast.getLatestToast())
        assertTrue(AppRun.settleUntil { ScreenText.click(chat, chat.getString(R.string.chat_regenerate)) })
        AppRun.settleUntil { rows(app).last().text.endsWith("Here is my answer about moon.") }
        // The failure message lists every row's text so that a wrong row order or a duplicated
        // answer can be seen.
        assertEquals(rows(app).joinToString("\n") { it.text }, "You asked: \"Tell me about the moon\". That is 5 words, question number 1 of this chat. Here is my answer about moon.", rows(app).last().text)
        // Regeneration overwrites the stopped row in place and does not add a new one, so the id
        // is unchanged.
        assertEquals(stopped.id, rows(app).last().id)
        assertTrue(AppRun.settleUntil { chat.viewModel.streamingState.value == AnswerState.CompletedState })
    }

}
