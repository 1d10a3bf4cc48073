/*
 * Holds the suspension state of ChatActivity.loadAndSaveBitmap; on resume, l records the result,
 * marks state and calls back into loadAndSaveBitmap with a null string.
 */
package app.chat.async

import kotlin.coroutines.Continuation
import com.veldavia.chatbotapp.ui.chat.ChatActivity

@hj.e_2(c = "com.veldavia.chatbotapp.ui.chat.ChatActivity", f = "ChatActivity.kt", l = [398, 400, 404], m = "saveImageToGallery")
class SaveImageContinuation(val activity: ChatActivity, completion: Continuation<Any?>?) :
    hj.c_2(completion) {
    var state = 0
    var savedActivity: ChatActivity? = null

    override fun l(result: Any?): Any? {
        this.result = result
        // Sign bit tells the suspend function it is being resumed
        this.state = this.state or Integer.MIN_VALUE
        return ChatActivity.loadAndSaveBitmap(this.activity, null as String?, this)
    }

    /**
     * Set by l before re-entering, so the suspend function can read the resumed value.
     */
    var result: Any? = null
}
