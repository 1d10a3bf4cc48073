/*
 * Re-runs the composition of one history row. Invoke ignores its Int argument and passes the
 * stored activity, item, callbacks and changed value to HistoryActivity.renderHistoryItem.
 */
package app.history.compose

import androidx.compose.runtime.Composer
import app.data.MessageEntity
import com.veldavia.chatbotapp.ui.history.HistoryActivity

/** A lambda that draws one history row again. */
class HistoryItemLambda(
    private val activity: HistoryActivity,
    private val item: MessageEntity,
    private val onClick: () -> Unit,
    private val onDelete: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unusedState: Int) {
        // ORing with 1 sets the lowest bit of the stored changed value, whatever it held before.
        HistoryActivity.renderHistoryItem(
            activity = activity,
            item = item,
            onClick = onClick,
            onDelete = onDelete,
            composer = composer,
            changed = changed or 1,
        )
    }
}
