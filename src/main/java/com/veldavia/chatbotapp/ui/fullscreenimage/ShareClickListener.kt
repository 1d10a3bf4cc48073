/*
 * Turns a share tap into a no-argument function that calls ImageActivity.shareImage on the IO
 * dispatcher. The call runs in the activity's lifecycle scope, so it is cancelled if the activity
 * is destroyed.
 */
package com.veldavia.chatbotapp.ui.fullscreenimage

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareClickListener(private val activity: ImageActivity, private val imageUrl: String) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            ImageActivity.shareImage(activity, imageUrl)
        }
    }
}
