// Hand-on names for kotlinx.coroutines under R8-obfuscated names (package yj): d0_2 CoroutineScope,
// e0_2.d = CoroutineScope.isActive, m0_2.a = delay called with an explicit continuation.
package yj

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias d0_2 = CoroutineScope

object e0_2 {
    fun d(scope: CoroutineScope): Boolean = scope.isActive
}

object m0_2 {
    fun a(timeMillis: Long, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
