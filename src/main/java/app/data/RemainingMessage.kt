package app.data

/**
 * id defaults to 0, so callers can build one from remainingCount alone.
 */
data class RemainingMessage(
    val id: Int = 0,
    val remainingCount: Int
)
