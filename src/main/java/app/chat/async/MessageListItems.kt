package app.chat.async

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ClipboardManager
import app.data.MessageType
import app.chat.ui.ReceivedMessageRow
import app.chat.ui.SentMessageRow
import java.text.SimpleDateFormat

class MessageListItems(
    private val messages: List<ChatMessage?>,
    private val highlightedId: Int?,
    private val selectedId: Int?,
    private val dateFormat: SimpleDateFormat,
    private val onRetry: () -> Unit,
    private val onCopy: (String) -> Unit,
    private val expanded: Boolean,
    private val onExpand: (String) -> Unit,
    private val onEdit: (Int) -> Unit,
    private val clipboardManager: ClipboardManager,
    private val onDelete: (String) -> Unit,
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
                    messageTime = timeStr,
                    text = data,
                    onDeleteClicked = IndexCallback(
                        onEdit,
                        message
                    ),
                    onCopyClicked = CopyMessageAction(clipboardManager, message),
                    onShareClicked = TextFieldCallback(
                        onDelete,
                        message
                    )
                )
            }

            MessageType.RECEIVED -> {
                ReceivedMessageRow(
                    text = message.text,
                    imageUrl = message.imageUrl,
                    messageTime = dateFormat.format(message.lastUpdatedAt),
                    isLoading = message.shouldShowContinue,
                    isStreaming = highlightedId != null && message.id == highlightedId,
                    showActions = selectedId != null && message.id == selectedId,
                    onContinueClicked = onRetry,
                    onDeleteClicked = MessageIdClickAction(
                        onEdit,
                        message
                    ),
                    onCopyClicked = CopyMessageAction(clipboardManager, message),
                    onShareClicked = FieldStringCallback(
                        onDelete,
                        message
                    ),
                    onStopStreamingClicked = ItemHandler(
                        onSelect,
                        message
                    ),
                    onRegenerateClicked = ItemActionHandler(
                        onShare,
                        message
                    ),
                    onSpeak = onCopy,
                    showImage = expanded,
                    onFullScreenImageClicked = ItemSelectHandler(
                        onLike,
                        message
                    ),
                    onDownloadClicked = onExpand
                )
            }
        }
    }
}

/**
 * One message row as ChatScreen calls it, with its arguments in MessageListItems' order:
 * onDeleteMessageId asks to delete by id, onMessageIdClick shares a text, onSpeak speaks one.
 */
@Composable
fun LazyItemScope.MessageListItems(
    message: ChatMessage,
    highlightedId: Int?,
    selectedId: Int?,
    messageTimeFormatter: SimpleDateFormat,
    onContinueClicked: () -> Unit,
    onSpeak: (String) -> Unit,
    isHeaderVisible: Boolean,
    onDownloadClicked: (String) -> Unit,
    onDeleteMessageId: (Int) -> Unit,
    clipboardManager: ClipboardManager,
    onMessageIdClick: (String) -> Unit,
    onStopStreamClicked: (ChatMessage) -> Unit,
    onRegenerateThisMessage: (ChatMessage) -> Unit,
    onFullScreenImageClicked: (ChatMessage) -> Unit,
) = with(
    MessageListItems(
        listOf(message), highlightedId, selectedId, messageTimeFormatter, onContinueClicked, onSpeak,
        isHeaderVisible, onDownloadClicked, onDeleteMessageId, clipboardManager, onMessageIdClick,
        onStopStreamClicked, onRegenerateThisMessage, onFullScreenImageClicked
    )
) { invoke(0) }
