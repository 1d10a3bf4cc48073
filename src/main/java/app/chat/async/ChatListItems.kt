package app.chat.async

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The remaining-messages line as ChatScreen calls it (RemainingMessagesItem is its body): shown for more
 * than one message, a user who is not premium ([useLimit] false), [isLoading] on and [isLimitReached] off;
 * a click runs [onUpgradeClicked]. It counts [lastUpdated] when [isPremium] is on, else [remaining].
 */
@Composable
fun LazyItemScope.ChatStatusItem(
    messages: List<ChatMessage>,
    useLimit: Boolean?,
    isLoading: Boolean,
    isLimitReached: Boolean,
    onUpgradeClicked: () -> Unit,
    isPremium: Boolean,
    lastUpdated: Long,
    remaining: Int
) = RemainingMessagesItem(messages, useLimit, isLoading, isLimitReached, onUpgradeClicked, 0, isPremium, lastUpdated, remaining)
    .invoke(this, currentComposer, 0)

/** The spacer below the messages (ChatFooterSpacerContent's content). */
@Composable
fun LazyItemScope.ChatFooterSpacer() {
    ChatFooterSpacerContent.itemContent.invoke(this, currentComposer, 0)
}

/** The typing indicator, shown while [isLimitReached] (ChatScreen passes the loading state in this slot). */
@Composable
fun LazyItemScope.TypingIndicatorItem(isLimitReached: Boolean) =
    TypingIndicatorItem(visible = isLimitReached).invoke(this, currentComposer, 0)
