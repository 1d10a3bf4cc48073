/*
 * Pairs a remaining count with an id that is 0 when the caller omits it.
 */
package app.data

data class RemainingMessage(
    @JvmField val id: Int = 0,
    @JvmField val remainingCount: Int
)
