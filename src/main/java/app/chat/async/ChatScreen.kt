/*
 * Renders a chat conversation from parameters and sends user actions back through callbacks. The
 * draft input is the exception: it is kept as local state and reported through
 * onCurrentInputChanged. A column stacks the top bar, a list that fills the remaining height, an
 * optional stop or regenerate chip and the input bar. Two effects keep things in step. One scrolls
 * to the row just past the last message when the message count or pending id changes. The other
 * forwards each new draft.
 */
package app.chat.async

import com.veldavia.chatbotapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.ChatInputBar
import app.chat.ui.ChatTopBar
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Lays out top bar, message list, an optional stop/regenerate action and the input bar. List
 * indices are the messages first (0 until messages.size), then status, footer spacer, typing
 * indicator and suggestions.
 */
@Composable
fun ChatScreen(
    messages: List<Message>,
    initMsg: String,
    pendingId: Long?,
    highlightedId: Int?,
    selectedId: Int?,
    isLoading: Boolean,
    isPremium: Boolean,
    templateMsg1: String,
    templateMsg2: String,
    isTemplateVisible: Boolean,
    isLimitReached: Boolean,
    remaining: Int,
    lastUpdated: Long,
    useLimit: Boolean?,
    onBack: () -> Unit,
    onSentNewMessage: (String) -> Unit,
    onTemplateClicked: (String) -> Unit,
    onShared: (String) -> Unit,
    onDelete: (Int) -> Unit,
    onContinueClicked: () -> Unit,
    onRemainingMessageClicked: () -> Unit,
    tryRequestMessageCount: () -> Unit,
    onCurrentInputChanged: (String) -> Unit,
    onUpgradeClicked: () -> Unit,
    onSpeechToTextClick: () -> Unit,
    onFullScreenImageClicked: (Message) -> Unit,
    onSpeak: (String) -> Unit,
    onScanClicked: () -> Unit,
    onHistoryClicked: () -> Unit,
    onStopStreamClicked: (Message) -> Unit,
    onRegenerateClicked: (Message) -> Unit,
    isHeaderVisible: Boolean,
    isInputEnabled: Boolean,
    onDownloadClicked: (String) -> Unit
) {
    // Remembered so recomposition reuses one formatter for every row. The "hh:mm aa" pattern gives
    // a 12-hour clock with an AM/PM marker, so 14:05 shows as "02:05 PM". Locale.ROOT keeps the
    // output independent of the device language.
    val timeFormatter = remember {
        SimpleDateFormat("hh:mm aa", Locale.ROOT)
    }
    // Keyed on initMsg, so a new initMsg from the caller replaces the draft. Otherwise the typed
    // text survives recomposition.
    var input by remember(initMsg) { mutableStateOf(initMsg) }
    val clipboardManager = LocalClipboardManager.current
    val focusManager = LocalFocusManager.current

    // A tap anywhere in the column that no child consumes clears focus. The true argument forces
    // focus off the focused field even if it would refuse.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable { focusManager.clearFocus(true) }
    ) {
        ChatTopBar(
            isPremium = isPremium,
            remaining = remaining,
            onUpgradeClicked = { onUpgradeClicked() },
            useLimit = useLimit,
            onBack = onBack,
            onRemainingMessageClicked = onRemainingMessageClicked,
            onHistoryClicked = onHistoryClicked,
            isHeaderVisible = isHeaderVisible
        )

        // Hoisted here so the LaunchedEffect further down can scroll this list.
        val listState = rememberLazyListState()
        // weight(1f) gives the list whatever height is left after the top bar, chip and input bar
        // are measured, so the input bar stays at the bottom.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(top = 8.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ){
            // Each message takes exactly one row, so message i sits at list index i. The scroll
            // effect relies on this when it targets index messages.size.
            items(messages){ item ->
                MessageListItems(
                    message = item,
                    highlightedId = highlightedId,
                    selectedId = selectedId,
                    messageTimeFormatter = timeFormatter,
                    onContinueClicked = onContinueClicked,
                    onSpeak = onSpeak,
                    isHeaderVisible = isHeaderVisible,
                    onDownloadClicked = onDownloadClicked,
                    onDeleteMessageId = onDelete,
                    clipboardManager = clipboardManager,
                    onShareClicked = onShared,
                    onStopStreamClicked = onStopStreamClicked,
                    onRegenerateThisMessage = onRegenerateClicked,
                    onFullScreenImageClicked = onFullScreenImageClicked,
                )
            }
            // The first row after the messages, at index messages.size. It gets the whole list
            // along with the limit, loading and premium state.
            item {
                ChatStatusItem(
                    messages = messages,
                    useLimit = useLimit,
                    isLoading = isLoading,
                    isLimitReached = isLimitReached,
                    onUpgradeClicked = onUpgradeClicked,
                    isPremium = isPremium,
                    lastUpdated = lastUpdated,
                    remaining = remaining
                )
            }
            item {
                ChatFooterSpacer()
            }
            item {
                TypingIndicatorItem(isLimitReached = isLimitReached)
            }
            item {
                // Builds a SuggestionItem from the premium flag, template visibility and click
                // callback, then calls its invoke inside this item.
                with(SuggestionItem(isPremium, isTemplateVisible, onTemplateClicked)) { invoke() }
            }
        }

        // Stops the streaming response, or regenerates the selected one
        if (!isLimitReached && (selectedId != null || highlightedId != null)) {
            // Shown only while the limit is not reached and a message is highlighted or selected.
            Box(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.BottomStart
            ) {
                val actionColor = Color.DarkGray
                Row(
                    modifier = Modifier
                        .border(1.dp, actionColor.copy(alpha = 0.5f), RoundedCornerShape(20))
                        .clickable {
                            // highlightedId takes priority over selectedId: with highlightedId 5
                            // and selectedId 3, a tap stops message 5. If no message carries the
                            // id, firstOrNull gives null and the tap does nothing.
                            if (highlightedId != null) {
                                messages.firstOrNull { it.id == highlightedId }?.let(onStopStreamClicked)
                            } else {
                                messages.firstOrNull { it.id == selectedId }?.let(onRegenerateClicked)
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both actions share this icon, tinted with the same dark gray as the border
                    // and label.
                    Image(
                        painter = painterResource(id = R.drawable.ic_regenerate),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 6.dp, bottom = 12.dp),
                        contentScale = ContentScale.FillWidth,
                        colorFilter = ColorFilter.tint(actionColor)
                    )
                    // Uses the same highlightedId test as the click handler, so the label always
                    // matches what a tap does.
                    Text(
                        text = stringResource(id = if (highlightedId != null) R.string.chat_stop else R.string.chat_regenerate),
                        modifier = Modifier.padding(end = 12.dp),
                        style = MaterialTheme.typography.headlineLarge.copy(color = actionColor, fontSize = 14.sp)
                    )
                }
            }
        }

        // Only forwards the text. The draft is not cleared here; it changes only through
        // onInputChange or a new initMsg.
        val sendMessage = {
            text: String -> onSentNewMessage(text)
        }
        val onInputChange = {
            text: String -> input = text
        }
        // The FAB is hidden while the limit is reached or a reply is pending. For example,
        // pendingId 42 keeps it hidden until the caller passes null again.
        ChatInputBar(
            fabVisibility = !isLimitReached && pendingId == null,
            useLimit = useLimit,
            input = input,
            sendMessage = sendMessage,
            remaining = remaining,
            lastUpdated = lastUpdated,
            isPremium = isPremium,
            tryRequestMessageCount = tryRequestMessageCount,
            onInputChange = onInputChange,
            onSpeechToTextClick = onSpeechToTextClick,
            onScanClicked = onScanClicked
        )

        // Re-runs when a message is added or removed or pendingId changes, and each re-run cancels
        // a running scroll. With 3 messages it scrolls to index 3, the status row. runCatching
        // swallows any failure, including the cancellation thrown mid-animation.
        LaunchedEffect(key1 = messages.size, key2 = pendingId) {
            runCatching {
                // Index messages.size is always a valid row because the status, spacer, typing and
                // suggestion rows follow the messages.
                listState.animateScrollToItem(index = maxOf(0, messages.size))
            }
        }
    }
    // Also runs on first composition, so the caller receives initMsg before any typing. After that
    // it runs once for each new draft value.
    LaunchedEffect(input) {
        onCurrentInputChanged(input)
    }
}
