// Hand-on name for kotlinx.coroutines' delay under an R8-obfuscated name (package yj): m0_2.a = delay called with an
// explicit continuation.
package yj

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object m0_2 {
    fun a(timeMillis: Long, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
