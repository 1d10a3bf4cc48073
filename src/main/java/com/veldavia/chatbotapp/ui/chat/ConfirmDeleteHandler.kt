/*
 * Positive-button action for the delete dialog: it closes the dialog, then runs the message
 * deletion on the view model's scope using the IO dispatcher.
 */
package com.veldavia.chatbotapp.ui.chat

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.chat.async.DeleteMessageContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfirmDeleteHandler(val activity: ChatActivity,val messageId : Int) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val viewModel = activity.viewModel
        // Because the work is tied to the view model's scope, clearing the view model cancels it.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            DeleteMessageContinuation(viewModel, messageId).run()
        }
    }
}
