/*
 * An invokable action that starts image selection: on Android 13 and later it opens the picker
 * directly, and on earlier versions it first requests the legacy read and write storage
 * permissions.
 */
package com.veldavia.chatbotapp.ui.photo_ai

import android.Manifest
import android.os.Build

class StoragePermissionRequest(private val activity: ElroVanActivity) : () -> Unit {

    override fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val picker = activity.imagePicker.value
            picker.pickImage(activity)
        } else {
            activity.imagePickerPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        }
    }
}
