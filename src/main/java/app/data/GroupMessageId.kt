/*
 * Wraps one Int id; @JvmField exposes it to Java as a plain field with no getter.
 */
package app.data

data class GroupMessageId(
    @JvmField val id: Int
)
