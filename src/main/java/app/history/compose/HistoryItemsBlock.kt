/*
 * Draws the row at one index of a lazy list. It first folds whether the item scope and the index
 * changed into a dirty bitmask. When the masked result matches and the composer is skipping, it
 * skips the whole group. Otherwise it fetches the item and calls HistoryActivity.renderHistoryItem
 * with new OpenChatAction and ShowDeleteDialogAction objects bound to the activity and that item.
 */
package app.history.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.data.MessageEntity
import com.veldavia.chatbotapp.ui.history.HistoryActivity
import com.veldavia.chatbotapp.ui.history.OpenChatAction
import com.veldavia.chatbotapp.ui.history.ShowDeleteDialogAction

/** Block that draws the history rows in Compose. */
class HistoryItemsBlock(
    private val items: List<MessageEntity>,
    private val activity: HistoryActivity,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changedState: Int,
    ) {
        var dirty = changedState
        // The scope is compared only when the caller left these bits clear; 4 marks it changed and
        // 2 unchanged, and the index check below works the same way with 32 and 16.
        if ((changedState and 0xe) == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or changedState
        }
        if ((changedState and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when the arguments are unchanged
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            // Example: with changedState 0 and nothing changed, dirty is 2 or 16, which is 18, and
            // 18 and 0x2db stays 18, not 146, so the row is drawn again; skipping also needs the
            // caller to pass 0x80.
            composer.skipToGroupEnd()
        } else {
            // The index must lie within items, or the list lookup throws
            // IndexOutOfBoundsException.
            val item = items[index]
            HistoryActivity.renderHistoryItem(
                activity = activity,
                item = item,
                onClick = OpenChatAction(activity, item),
                onDelete = ShowDeleteDialogAction(activity, item),
                composer = composer,
                changed = (dirty and 0xe) shr 3 and 0xe or 0x1000,
            )
        }
    }
}
