/*
 * Binds a fixed label string to a string callback, which receives it each time invoke runs.
 */
package app.chat.async

import kotlin.jvm.internal.Lambda

internal class LabelValueAction(
    internal val callback: (String) -> Unit,
    internal val label: String,
) : Lambda<Unit>(0), () -> Unit {
    public override fun invoke(): Unit {
        callback.invoke(label)
    }
}
