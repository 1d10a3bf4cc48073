/*
 * Starts saving an image URL to the gallery. From Android Q on, it saves directly in the caller's
 * coroutine. On earlier releases it launches the activity's storage permission request, and that
 * request's callback does the saving once both permissions are granted.
 */
package com.veldavia.chatbotapp.ui.fullscreenimage

import android.Manifest
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PermissionAndSaveLambda(
    private val activity: ImageActivity,
    private val imageUrl: String
) {
    suspend operator fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ImageActivity.saveImageToGallery(activity, imageUrl)
        } else {
            // Launchers are started on the main thread.
            withContext(Dispatchers.Main) {
            activity.permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
            }
        }
    }
}
