/*
 * Dialog click handler for the delete confirmation. It dismisses the dialog first, then asks the
 * view model's repository to delete the item's group by its groupId.
 */
package com.veldavia.chatbotapp.ui.history

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.data.MessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfirmDeleteAction(
    private val activity: HistoryActivity,
    private val item: MessageEntity
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val viewModel = activity.viewModel
        val groupId = item.groupId
        // The delete runs on viewModelScope, so it is cancelled if the view model is cleared. It
        // also runs on the IO dispatcher, which keeps the repository call off the main thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.repository.deleteGroupMessage(groupId)
        }
    }
}
