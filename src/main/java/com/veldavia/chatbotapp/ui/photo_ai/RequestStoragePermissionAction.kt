/*
 * Picks an image on Android 13 and later, or otherwise asks for external storage read and write
 * permissions through the activity's launcher.
 */
package com.veldavia.chatbotapp.ui.photo_ai

import android.os.Build

class RequestStoragePermissionAction(private val activity: ElroVanActivity) : () -> Unit {
    override operator fun invoke() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val picker = activity.imagePicker.value
            picker.pickImage(activity)
        } else {
            val permissions = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
            activity.imagePickerPermissionLauncher.launch(permissions)
        }
    }
}
