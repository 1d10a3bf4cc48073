package com.veldavia.chatbotapp.ui.chat

class RequestCameraPermissionRetry(val activity: ChatActivity) : () -> Unit {
    override fun invoke() {
        activity.cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
    }
}
