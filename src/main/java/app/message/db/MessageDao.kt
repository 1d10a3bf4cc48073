package app.message.db

import app.data.MessageEntity
import app.data.MessageType
import kotlinx.coroutines.flow.Flow

/**
 * The Message table; MessageDaoImpl is Room's generated implementation.
 */
interface MessageDao {
    suspend fun clearMessageText(messageId: Int)

    /**
     * Appends [text] to the stored text, so a streamed answer grows chunk by chunk.
     */
    suspend fun updateText(messageId: Int, text: String?)

    suspend fun updateHasResponse(messageId: Int)

    suspend fun deleteById(messageId: Int)

    /**
     * An id of 0 lets SQLite pick the next id; returns the row id.
     */
    suspend fun insert(message: MessageEntity): Long

    /**
     * The group's messages, oldest first, emitted again on every change to the table.
     */
    fun getMessages(groupId: Int): Flow<List<MessageEntity>>

    suspend fun deleteByGroupId(groupId: Int)

    /**
     * The number of SENT messages in the group.
     */
    fun count(groupId: Int): Flow<Int?>

    /**
     * Every message whose group still exists, oldest first.
     */
    fun getAllMessages(): Flow<List<MessageEntity>>

    /**
     * Messages of [type] with an image, stamped between [timeFrom] and [timeTo].
     */
    suspend fun countSince(timeFrom: Long, timeTo: Long, type: MessageType): List<MessageEntity>
}
