/*
 * Runs as a resumable state machine: label records where to continue, and producer keeps the scope
 * across suspensions. i0 builds a fresh instance through a, which stores the scope, then starts it
 * with l. Label 0 enters the loop, label 1 resumes it after yj.m0_2.a suspended, and label 2
 * finishes after ak.m_2.a returns.
 */
package app.chat.async

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.isActive
import ak.u

@hj.e_2(c = "com.veldavia.chatbotapp.ui.chat.CoroutinesExtKt\$launchPeriodicTask\$1", f = "CoroutinesExt.kt", l = [11, 13], m = "invokeSuspend")
class PeriodicTaskCoroutine(
    val periodMillis: Long,
    completion: Continuation<Any?>?
) :
    hj.i_2(2, completion), nj.p_2<ak.p_2<bj.k_2?>?, Continuation<bj.k_2?>?, Any?> {
    /**
     * 0 before the first run, 1 while suspended inside the loop, 2 while suspended in the final
     * call; any other value makes l throw.
     */
    var label = 0
    var producer: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun l(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val pro: ak.p_2<bj.k_2?>
        when (this.label) {
            0 -> {
                oj.e0_2.z0(result)
                pro = this.producer as ak.p_2<bj.k_2?>
            }

            1 -> {
                // The scope is read back from the field because the local from the earlier call is
                // gone after suspension.
                pro = this.producer as ak.p_2<bj.k_2?>
                oj.e0_2.z0(result)
            }

            2 -> {
                oj.e0_2.z0(result)
                return bj.k_2.a
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Emit a tick, then wait one period, for as long as the scope is active
        while (pro.isActive) {
            pro.u(bj.k_2.a)
            val period = this.periodMillis
            // Saved before suspending so that the resumed call at label 1 can read it back.
            this.producer = pro
            this.label = 1
            if (yj.m0_2.a(period, this) === suspended) return suspended
        }
        // Cleared because the final step never reads the scope again.
        this.producer = null
        this.label = 2
        // Keep the producer open until the channel is closed
        if (ak.m_2.a(pro, ak.n_2.b, this) === suspended) return suspended
        return bj.k_2.a
    }

    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?, completion: Continuation<*>?): Continuation<bj.k_2> {
        // Each start gets its own instance, so label and producer from an earlier run are not
        // shared.
        val task = PeriodicTaskCoroutine(this.periodMillis, completion as Continuation<Any?>?)
        task.producer = value
        return task as Continuation<bj.k_2>
    }

    override fun i0(producer: ak.p_2<bj.k_2?>?, completion: Continuation<bj.k_2?>?): Any? {
        return (this.a(producer, completion) as PeriodicTaskCoroutine).l(bj.k_2.a)
    }
}
