package app.data

/**
 * imageUrl is nullable because its column has no default for older rows.
 */
data class MessageEntity(
    val id: Int,
    val groupId: Int,
    val text: String,
    val lastUpdatedAt: Long,
    val messageType: MessageType,
    val imageUrl: String?,
    val hasResponse: Boolean
)
