package app.message.db

import app.data.RemainingMessage
import kotlinx.coroutines.flow.Flow

/**
 * The RemainingMessage table (the free-message quota); RemainingMessageDaoImpl is Room's generated
 * implementation.
 */
interface RemainingMessageDao {
    /**
     * Takes one message off the remaining count.
     */
    suspend fun fetchRemaining()

    fun observeRemainingCount(): Flow<Int?>

    /**
     * The number of rows.
     */
    suspend fun count(): Int?

    suspend fun insert(remaining: RemainingMessage)
}
