package app.history.compose

import com.veldavia.chatbotapp.ui.history.HistoryViewModel

/** Suspend lambda gọi repository để xoá toàn bộ hội thoại theo groupId. */
suspend fun deleteGroupMessageSuspend(viewModel: HistoryViewModel, groupId: Int) {
    // Must be called from a coroutine or another suspend function.
    viewModel.repository.deleteGroupMessage(groupId)
}
