/*
 * Builds the lazy list's rows from the current message snapshot. It adds one HistoryItem per entry
 * and binds fresh open and delete actions to that entry.
 */
package com.veldavia.chatbotapp.ui.history

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.data.MessageEntity

class MessageListContent(
    private val itemsState: State<List<MessageEntity>>,
    private val activity: HistoryActivity
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The state is read once, so every row indexes into the same list snapshot captured by the
        // item lambda.
        val items = itemsState.value
        scope.items(items.size) { index ->
            val item = items[index]
            activity.HistoryItem(
                item,
                OpenChatAction(activity, item),
                ShowDeleteDialogAction(activity, item)
            )
        }
    }
}
