/*
 * Zero-argument function object that calls its callback only when it is non-null.
 */
package app.chat.ui

class InvokeUpgradeCallback(
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
