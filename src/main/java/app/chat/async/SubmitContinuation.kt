/*
 * Holds the suspension state of ChatViewModel.launchChatRequest; its fields keep the view model,
 * context, message list, text and two counters across a suspension. l records the result and
 * re-enters launchChatRequest with zero and null arguments.
 */
package app.chat.async

import kotlin.coroutines.Continuation
import android.content.Context

import com.veldavia.chatbotapp.ui.chat.ChatViewModel

@hj.e_2(
    c = "com.veldavia.chatbotapp.ui.chat.ChatViewModel",
    f = "ChatViewModel.kt",
    l = [264],
    m = "submit"
)
class SubmitContinuation(
    val viewModel: ChatViewModel,
    completion: Continuation<Any?>?
) : hj.c_2(completion) {
    var modelRef: ChatViewModel? = null
    var savedContext: Context? = null
    var items: List<ChatMessage>? = null
    var text: String? = null
    var index = 0
    var count = 0

    override fun l(result: Any?): Any? {
        this.result = result
        // Sign bit tells the suspend function it is being resumed
        this.state = this.state or Integer.MIN_VALUE
        return ChatViewModel.launchChatRequest(this.viewModel, 0, 0, null, null, null, this)
    }

    var result: Any? = null
    /**
     * The low bits keep the resume point; for example, 1 becomes 0x80000001 after l.
     */
    var state = 0
}
