/*
 * Forwards each invoke to the wrapped action, and RemainingMessagesItem keeps one as its click
 * action.
 */
package app.chat.async

import kotlin.jvm.internal.Lambda

internal class NestedActionWrapper(internal val action: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    public override fun invoke(): Unit {
        action.invoke()
    }
}
