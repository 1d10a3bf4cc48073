/*
 * Shows a confirmation before deleting a message: the positive button runs the deletion for the
 * given id, and the negative one only dismisses the dialog.
 */
package com.veldavia.chatbotapp.ui.chat

import app.ui.main.showAlertDialog
import com.veldavia.chatbotapp.R

 class ShowConfirmDialogHandler(val activity: ChatActivity) : (Int) -> Unit {
        override fun invoke(messageId : Int) {
            activity.showAlertDialog(
                title = activity.getString(R.string.copy_dialog),
                message = activity.getString(R.string.delete_message),
                positiveText = activity.getString(R.string.delete_dialog),
                negativeText = activity.getString(R.string.cancel),
                positiveAction = ConfirmDeleteHandler(activity = activity, messageId = messageId),
                negativeAction = DismissDialogHandler
            )
        }
    }
