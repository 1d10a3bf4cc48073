package app.chat.async

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ClipboardManager
import app.chat.ui.ReceivedMessageRow
import app.chat.ui.SentMessageRow
import java.text.SimpleDateFormat

class MessageListItems(
    private val messages: List<ChatMessage?>,
    private val highlightedId: Int?,
    private val selectedId: Int?,
    private val dateFormat: SimpleDateFormat,
    private val onRetry: () -> Unit,
    private val onCopy: (ChatMessage) -> Unit,
    private val expanded: Boolean,
    private val onExpand: (ChatMessage) -> Unit,
    private val onEdit: (ChatMessage) -> Unit,
    private val clipboardManager: ClipboardManager,
    private val onDelete: (ChatMessage) -> Unit,
    private val onSelect: (ChatMessage) -> Unit,
    private val onShare: (ChatMessage) -> Unit,
    private val onLike: (ChatMessage) -> Unit,
) {
    /**
     * Renders one chat row. The chosen layout depends on the message type.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // A null entry renders nothing, but it still occupies its index in the list.
        val message = messages[index] ?: return
        when (message.messageType) {
            MessageType.SENT -> {
                val data = message.text
                // This reuses the shared dateFormat instance for every row.
                val timeStr = dateFormat.format(message.lastUpdatedAt)
                // Each wrapper binds this message, so the row's argument-free callbacks report
                // which message was acted on.
                SentMessageRow(
                    timestamp = timeStr,
                    messageText = data,
                    onEdit = IndexCallback(
                        onEdit,
                        message
                    ),
                    onCopy = TextCopyAction(clipboardManager, message),
                    onDelete = TextFieldCallback(
                        onDelete,
                        message
                    )
                )
            }

            MessageType.RECEIVED -> {
                ReceivedMessageRow(
                    messageText = message.text,
                    imageUrl = message.imageUrl,
                    timestamp = dateFormat.format(message.lastUpdatedAt),
                    showContinueButton = message.shouldShowContinue,
                    isHighlighted = highlightedId != null && message.id == highlightedId,
                    isSelectedMode = selectedId != null && message.id == selectedId,
                    onRetry = onRetry,
                    onCopy = MessageIdClickAction(
                        onEdit,
                        message
                    ),
                    onSend = CopyMessageAction(clipboardManager, message),
                    onDelete = FieldStringCallback(
                        onDelete,
                        message
                    ),
                    onEdit = ItemHandler(
                        onSelect,
                        message
                    ),
                    onSelectToggle = ItemActionHandler(
                        onShare,
                        message
                    ),
                    onContinue = onCopy,
                    onLoad = expanded,
                    onDismiss = ItemSelectHandler(
                        onLike,
                        message
                    ),
                    onClose = onExpand
                )
            }
        }
    }
}
