/*
 * Renders one chat message row in a lazy list, choosing the layout by the message's type. The
 * class holds the message list, the current highlighted and selected ids, a shared date formatter
 * and all the row callbacks. Invoking it with an index draws that entry as a sent or received row.
 * Each per-message callback is built by wrapping a screen-level callback together with the
 * message. The top-level MessageListItems function reuses the class for a single message by
 * putting it in a one-element list and invoking index 0.
 */
package app.chat.async

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ClipboardManager
import app.data.MessageType
import app.chat.ui.ReceivedMessageRow
import app.chat.ui.SentMessageRow
import java.text.SimpleDateFormat

/**
 * Every field is a val fixed at construction, so changed ids or callbacks only take effect through
 * a new instance.
 */
class MessageListItems(
    private val messages: List<ChatMessage?>,
    private val highlightedId: Int?,
    private val selectedId: Int?,
    private val dateFormat: SimpleDateFormat,
    private val onContinueClicked: () -> Unit,
    private val onSpeak: (String) -> Unit,
    private val showImage: Boolean,
    private val onDownloadClicked: (String) -> Unit,
    private val onDeleteClicked: (Int) -> Unit,
    private val clipboardManager: ClipboardManager,
    private val onShareClicked: (String) -> Unit,
    private val onStopStreamClicked: (ChatMessage) -> Unit,
    private val onRegenerateClicked: (ChatMessage) -> Unit,
    private val onFullScreenImageClicked: (ChatMessage) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // A null entry draws nothing, and an index outside the list throws from list indexing.
        val message = messages[index] ?: return
        // Only SENT and RECEIVED produce a row here; any type not matched by these branches draws
        // nothing.
        when (message.messageType) {
            MessageType.SENT -> {
                val data = message.text
                // lastUpdatedAt becomes display text through the shared formatter's pattern.
                val timeStr = dateFormat.format(message.lastUpdatedAt)
                // Sent rows get only delete, copy and share actions, with no streaming, selection
                // or image state.
                SentMessageRow(
                    messageTime = timeStr,
                    text = data,
                    onDeleteClicked = MessageIdCallback(
                        onDeleteClicked,
                        message
                    ),
                    onCopyClicked = CopyMessageAction(clipboardManager, message),
                    onShareClicked = TextFieldCallback(
                        onShareClicked,
                        message
                    )
                )
            }

            MessageType.RECEIVED -> {
                // isStreaming and showActions compare against nullable ids. With highlightedId =
                // 5, only the message with id 5 streams, and a null id leaves every row false.
                ReceivedMessageRow(
                    text = message.text,
                    imageUrl = message.imageUrl,
                    messageTime = dateFormat.format(message.lastUpdatedAt),
                    showContinue = message.shouldShowContinue,
                    isStreaming = highlightedId != null && message.id == highlightedId,
                    showActions = selectedId != null && message.id == selectedId,
                    onContinueClicked = onContinueClicked,
                    onDeleteClicked = MessageIdClickAction(
                        onDeleteClicked,
                        message
                    ),
                    onCopyClicked = CopyMessageAction(clipboardManager, message),
                    onShareClicked = FieldStringCallback(
                        onShareClicked,
                        message
                    ),
                    onStopStreamingClicked = ItemHandler(
                        onStopStreamClicked,
                        message
                    ),
                    onRegenerateClicked = ItemActionHandler(
                        onRegenerateClicked,
                        message
                    ),
                    onSpeak = onSpeak,
                    showImage = showImage,
                    onFullScreenImageClicked = ItemSelectHandler(
                        onFullScreenImageClicked,
                        message
                    ),
                    onDownloadClicked = onDownloadClicked
                )
            }
        }
    }
}

/**
 * One message row as ChatScreen calls it, with its arguments in MessageListItems' order:
 * onDeleteMessageId asks to delete by id, onShareClicked shares a text, onSpeak speaks one.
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
    onShareClicked: (String) -> Unit,
    onStopStreamClicked: (ChatMessage) -> Unit,
    onRegenerateThisMessage: (ChatMessage) -> Unit,
    onFullScreenImageClicked: (ChatMessage) -> Unit,
) = with(
    MessageListItems(
        listOf(message), highlightedId, selectedId, messageTimeFormatter, onContinueClicked, onSpeak,
        isHeaderVisible, onDownloadClicked, onDeleteMessageId, clipboardManager, onShareClicked,
        onStopStreamClicked, onRegenerateThisMessage, onFullScreenImageClicked
    )
) { invoke(0) }
