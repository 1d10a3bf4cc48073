/*
 * Checks the history screen against conversations written straight into Room: cards are ordered
 * newest first, a tapped card opens its chat, and deletion happens only after confirming. The
 * screen is Compose, so the helpers find the Compose root inside the window's views and flatten
 * its unmerged semantics tree. They then locate a card by its text and click nodes by invoking
 * their OnClick action directly. Native graphics and the waitFor loop let the list draw before its
 * items are searched for.
 */
package com.veldavia.chatbotapp

import android.app.Activity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.data.MessageEntity
import app.data.MessageType
import com.veldavia.ChatBotApplication
import com.veldavia.chatbotapp.ui.chat.ChatActivity
import com.veldavia.chatbotapp.ui.history.HistoryActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** One card per conversation, newest first; open one in the chat; delete one after confirming. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryTest {
    /**
     * Flattens the tree depth first, each parent before its children, starting with the node
     * passed in.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    /**
     * Searches the window's views depth first for the Compose host. The unmerged tree keeps each
     * text as its own node, and card relies on that to match texts exactly.
     */
    private fun root(a: Activity): SemanticsNode {
        fun find(v: android.view.View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(a.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }
    private fun card(a: Activity, text: String): SemanticsNode {
        // Matches the node whose text parts, joined, equal the given text. It then climbs parents
        // until one is clickable, and that node is the card. If no ancestor is clickable, parent!!
        // throws.
        var node = nodes(root(a)).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == text }
        while (!node.config.contains(SemanticsActions.OnClick)) node = node.parent!!
        return node
    }
    private fun click(n: SemanticsNode) { n.config[SemanticsActions.OnClick].action!!.invoke() }
    /**
     * drop(1) skips the card itself, so the first clickable node inside the card counts as its
     * delete icon.
     */
    private fun deleteIcon(a: Activity, text: String) = nodes(card(a, text)).drop(1).first { it.config.contains(SemanticsActions.OnClick) }

    /** Lists show their items once the window is drawn. */
    private fun waitFor(a: Activity, cond: () -> Boolean) {
        // Polls for up to 8 seconds of wall-clock time. Each round settles and renders a
        // screenshot, which draws the window.
        val end = System.currentTimeMillis() + 8000
        while (!cond() && System.currentTimeMillis() < end) { AppRun.settle(2); ScreenText.screenshot(a, "history") }
    }

    @Test
    fun listsConversationsNewestFirstOpensOneAndDeletesOnlyAfterConfirming() {
        AppRun.startBackend()
        val app = ApplicationProvider.getApplicationContext<ChatBotApplication>()
        val repo = app.repository
        // Conversation a holds a question at 1000 and an answer at 1500, and b holds a question at
        // 2000. b is therefore the newest and must be listed first.
        val (first, second) = runBlocking {
            val a = repo.createGroup()
            val b = repo.createGroup()
            repo.messageDao.insert(MessageEntity(0, a, "first question", 1_000L, MessageType.SENT, null, true))
            repo.messageDao.insert(MessageEntity(0, a, "first answer", 1_500L, MessageType.RECEIVED, null, false))
            repo.messageDao.insert(MessageEntity(0, b, "second question", 2_000L, MessageType.SENT, null, true))
            a to b
        }
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        waitFor(history) { ScreenText.texts(history).contains("first question") }
        val texts = ScreenText.texts(history)
        // The range check requires "second question" to be present and placed before "first
        // question", which fails if either is missing or the order is reversed.
        assertTrue(texts.toString(), texts.indexOf("second question") in 0 until texts.indexOf("first question"))

        click(card(history, "first question"))
        val open = shadowOf(app).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, open.component!!.className)
        // The chat opens with the tapped card's group id. A default of -1 shows up as a mismatch
        // if the extra is missing.
        assertEquals(first, open.getIntExtra("groupId", -1))

        click(deleteIcon(history, "second question"))
        AppRun.settle(3)
        assertTrue(ScreenText.click(history, history.getString(R.string.cancel_title_button)))
        AppRun.settle(10)
        // After cancelling, b still holds its single message.
        assertEquals(1, runBlocking { repo.messageDao.getMessages(second).first().size })

        click(deleteIcon(history, "second question"))
        AppRun.settle(3)
        assertTrue(ScreenText.click(history, history.getString(R.string.delete_chat_bt)))
        waitFor(history) { !ScreenText.texts(history).contains("second question") }
        assertTrue(ScreenText.texts(history).contains("first question"))
        // Confirming removes every message of b, while a's card stays on screen.
        assertEquals(0, runBlocking { repo.messageDao.getMessages(second).first().size })
    }
}
