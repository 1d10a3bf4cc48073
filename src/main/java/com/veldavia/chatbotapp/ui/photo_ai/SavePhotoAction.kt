/*
 * Saves the enhanced photo from an IO coroutine tied to the activity's lifecycle, so the work is
 * cancelled if the activity is destroyed. From Android 10 the bitmap is written directly through
 * BitmapUtils; on older versions this action only launches the gallery permission request and
 * saves nothing itself.
 */
package com.veldavia.chatbotapp.ui.photo_ai

import android.os.Build
import androidx.lifecycle.lifecycleScope
import app.elrovan.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavePhotoAction(
    private val activity: ElroVanActivity,
    private val photoState: PhotoState
) : () -> Unit {
    override operator fun invoke() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The cast throws inside the coroutine unless the state given at construction is
                // Enhanced.
                val bitmap = BitmapUtils.toBitmap((photoState as PhotoState.Enhanced).result)
                BitmapUtils.saveMediaToStorage(activity, bitmap)
            } else {
                val permissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                // Launchers are started on the main thread.
                withContext(Dispatchers.Main) {
                    activity.galleryPermissionLauncher.launch(permissions)
                }
            }
        }
    }
}
