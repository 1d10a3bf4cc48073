package com.veldavia.chatbotapp.ui.chat

class PermissionResultCoroutine(
    private val activity: ChatActivity,
    private val permissionName: String
) {

    /**
     * Suspends until ChatActivity.loadAndSaveBitmap finishes with permissionName.
     */
    public suspend operator fun invoke() {
        ChatActivity.loadAndSaveBitmap(activity, permissionName)

    }
}
