package app.animation

import kotlin.jvm.internal.Lambda

// Forwards the time value to [delegate].
class LongInvokeLambda(val delegate: (Long) -> Any?) : Lambda<Any?>(1), (Long) -> Any? {
    /**
     * Dividing by 1 keeps the value, e.g. 1500 stays 1500.
     */
    override operator fun invoke(time: Long): Any? {
        return delegate((time / 1L))
    }
}
