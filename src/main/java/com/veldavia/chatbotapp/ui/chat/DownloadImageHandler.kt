/*
 * A click handler that records an image URL on the chat activity, then saves that image in the
 * background.
 */
package com.veldavia.chatbotapp.ui.chat

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadImageHandler(val activity: ChatActivity) : (String) -> Unit {
    override fun invoke(imageURL: String) {
        // Stored before the save starts, so the activity already knows the URL while the save
        // runs.
        activity.pendingImageUrl = imageURL
        // Runs on the IO dispatcher in the activity's lifecycle scope, so destroying the activity
        // cancels the save.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            saveImageCoroutine(activity, imageURL)
        }
    }
}
