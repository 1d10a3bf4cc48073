package app.chat.ui

import kotlin.jvm.internal.Lambda

/** Function object that runs the given action. */
class ActionInvoker(@JvmField val clickAction: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    /**
     * Runs clickAction once per call; anything it throws reaches the caller.
     */
    override fun invoke() {
        clickAction()
    }
}
