package app.history.compose

import com.veldavia.chatbotapp.ui.history.HistoryViewModel

/** Suspend lambda that has the repository delete a whole conversation by groupId. */
suspend fun deleteGroupMessageSuspend(viewModel: HistoryViewModel, groupId: Int) {
    // Must be called from a coroutine or another suspend function.
    viewModel.repository.deleteGroupMessage(groupId)
}
