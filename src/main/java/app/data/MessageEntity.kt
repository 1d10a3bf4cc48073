/*
 * Holds one message with its group id, MessageType, an optional image URL and a Long update time.
 */
package app.data

data class MessageEntity(
    @JvmField val id: Int,
    @JvmField val groupId: Int,
    @JvmField val text: String,
    @JvmField val lastUpdatedAt: Long,
    @JvmField val messageType: MessageType,
    @JvmField val imageUrl: String?,
    @JvmField val hasResponse: Boolean
)
