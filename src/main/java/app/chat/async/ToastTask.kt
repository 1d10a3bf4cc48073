/*
 * Coroutine body with no suspension points: i0 makes a fresh instance through a, then l shows a
 * long Toast reading "Something wrong!" on the activity and returns bj.k_2.a.
 */
package app.chat.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.widget.Toast

import com.veldavia.chatbotapp.ui.chat.ChatActivity

@hj.e_2(c = "com.veldavia.chatbotapp.ui.chat.ChatActivity\$saveImageToGallery\$2", f = "ChatActivity.kt", l = [], m = "invokeSuspend")
class ToastTask(val activity: ChatActivity, completion: Continuation<Any?>?) :
    hj.i_2(2, completion), nj.p_2<CoroutineScope?, Continuation<bj.k_2?>?, Any?> {
    override fun l(result: Any?): Any? {
        oj.e0_2.z0(result)
        Toast.makeText(this.activity, "Something wrong!", Toast.LENGTH_LONG).show()
        return bj.k_2.a
    }

    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?, completion: Continuation<*>?): Continuation<bj.k_2> {
        // The scope argument is ignored; only the activity is carried over to the new instance.
        return ToastTask(this.activity, completion as Continuation<Any?>?) as Continuation<bj.k_2>
    }

    override fun i0(scope: CoroutineScope?, completion: Continuation<bj.k_2?>?): Any? {
        return (this.a(scope, completion) as ToastTask).l(bj.k_2.a)
    }
}
