/*
 * A callback that asks the user for microphone access through the chat activity's launcher.
 */
package com.veldavia.chatbotapp.ui.chat

class RequestSpeechPermission(val activity: ChatActivity) : () -> Unit {
    override fun invoke() {
        // The launcher's result callback in ChatActivity decides what happens after the user
        // answers.
        activity.speechPermissionLauncher.launch(android.Manifest.permission.RECORD_AUDIO)
    }
}
