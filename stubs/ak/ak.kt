// Hand-on names for kotlinx.coroutines channels under R8-obfuscated names (package ak): p_2 ProducerScope (u =
// trySend), m_2.a = awaitClose called with an explicit continuation, n_2.b = awaitClose's default block.
package ak

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias p_2<E> = ProducerScope<E>

@Suppress("UNCHECKED_CAST")
fun ProducerScope<*>.u(element: Any?) = (this as ProducerScope<Any?>).trySend(element)

object m_2 {
    fun a(scope: ProducerScope<*>, block: () -> Unit, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { scope.awaitClose(block) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

object n_2 {
    @JvmField
    val b: () -> Unit = {}
}
