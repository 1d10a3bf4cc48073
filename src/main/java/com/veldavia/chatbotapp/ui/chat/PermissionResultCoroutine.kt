package com.veldavia.chatbotapp.ui.chat

class PermissionResultCoroutine(
    private val activity: ChatActivity,
    private val permissionName: String
) {

    /**
     * Suspends until ChatActivity.loadAndSaveBitmap finishes with the activity's pending image.
     */
    public suspend operator fun invoke() {
        ChatActivity.loadAndSaveBitmap(activity, activity.pendingImageUrl ?: return)

    }
}
