/*
 * Delete-icon handler that shows an alert dialog with the title, message and two button labels
 * from string resources. It hands the dialog ConfirmDeleteAction for this item and
 * DismissDialogAction as its two click handlers.
 */
package com.veldavia.chatbotapp.ui.history

import app.ui.main.showAlertDialog
import com.veldavia.chatbotapp.R
import app.data.MessageEntity

class ShowDeleteDialogAction(
    private val activity: HistoryActivity,
    private val item: MessageEntity
) : () -> Unit {
    override fun invoke() {
        activity.showAlertDialog(
            activity.getString(R.string.delete_chat_tittle),
            activity.getString(R.string.delete_chat_message),
            activity.getString(R.string.delete_chat_bt),
            activity.getString(R.string.cancel_title_button),
            ConfirmDeleteAction(activity, item),
            DismissDialogAction
        )
    }
}
