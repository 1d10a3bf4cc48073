package app.chat.async

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive

/**
 * A Unit at once and then every [periodMillis] ms while collected (PeriodicTaskCoroutine is its
 * compiled body).
 */
fun tickerFlow(periodMillis: Long): Flow<Unit> = channelFlow {
    while (isActive) {
        trySend(Unit)
        delay(periodMillis)
    }
    awaitClose()
}
