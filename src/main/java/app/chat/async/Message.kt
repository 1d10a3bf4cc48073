/*
 * Immutable chat entry whose integer id is matched against the screen's highlight and selection.
 */
package app.chat.async

import app.data.MessageType

data class Message(
    val id: Int,
    val text: String,
    val imageUrl: String?,
    val lastUpdatedAt: Long,
    val messageType: MessageType,
    val shouldShowContinue: Boolean,
)
