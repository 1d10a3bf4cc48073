package app.chat.ui

import kotlin.jvm.internal.Lambda

/** Function object that runs the given action. */
class ActionRunner(@JvmField val clearAction: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    /**
     * Runs clearAction once per call; anything it throws reaches the caller.
     */
    override fun invoke() {
        clearAction()
    }
}
