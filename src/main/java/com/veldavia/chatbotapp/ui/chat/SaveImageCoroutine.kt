/*
 * Saves an image by URL. On Android 10 (Q) and later it loads and saves directly. Earlier versions
 * only request storage read and write permission here.
 */
package com.veldavia.chatbotapp.ui.chat

import android.Manifest
import android.os.Build

suspend fun saveImageCoroutine(activity: ChatActivity, imageURL: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ChatActivity.loadAndSaveBitmap(activity, imageURL)
    } else activity.mediaPermissionsLauncher.launch(
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    )
}
