/*
 * Turns a download tap into a no-argument function. When called, it starts PermissionAndSaveLambda
 * for the image URL in the activity's lifecycle scope on the IO dispatcher.
 */
package com.veldavia.chatbotapp.ui.fullscreenimage

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadClickListener(private val activity: ImageActivity, private val imageUrl: String) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            PermissionAndSaveLambda(activity, imageUrl)()
        }
    }
}
