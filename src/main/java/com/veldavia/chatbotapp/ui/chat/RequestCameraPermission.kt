/*
 * Requests camera permission through the activity's launcher, whose callback receives the result.
 */
package com.veldavia.chatbotapp.ui.chat

 class RequestCameraPermission(val activity: ChatActivity) : () -> Unit {
        override fun invoke() {
            activity.scanPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }
