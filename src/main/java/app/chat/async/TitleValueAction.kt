/*
 * Binds a fixed title string to a string callback and passes it on each invoke.
 */
package app.chat.async

import kotlin.jvm.internal.Lambda

internal class TitleValueAction(internal val callback: (String) -> Unit, internal val title: String) :
    Lambda<Unit>(0), () -> Unit {
    public override fun invoke(): Unit {
        callback.invoke(title)
    }
}
