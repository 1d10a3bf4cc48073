package app.chat.ui

import kotlin.jvm.internal.Lambda

/** Function object that passes the stored string to the callback. */
class StringCallbackAction(
    @JvmField val onActionClicked: (String) -> Unit,
    @JvmField val type: String
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Always passes the type fixed at construction to onActionClicked.
     */
    override fun invoke() {
        onActionClicked(type)
    }
}
