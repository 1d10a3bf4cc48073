/*
 * Shares the enhanced photo from an IO coroutine. The result is turned into a bitmap, encoded as
 * JPEG at quality 100 and written to a new file in the cache directory. That file is exposed as a
 * content URI through the FileProvider authority "<package name>.provider", attached as the stream
 * extra of an ACTION_SEND intent, and started on the main thread.
 */
package com.veldavia.chatbotapp.ui.photo_ai

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.elrovan.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import android.graphics.Bitmap

class SharePhotoAction(
    private val activity: ElroVanActivity,
    private val photoState: PhotoState
) : () -> Unit {
    override operator fun invoke() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/jpeg"
            }
            val bitmap = BitmapUtils.toBitmap((photoState as PhotoState.Enhanced).result)
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            val data = byteArrayOutputStream.toByteArray()
            // The millisecond timestamp gives each share its own file name; files are not removed
            // here.
            val createTempFile = File(activity.cacheDir, "chat_image_${System.currentTimeMillis()}.jpg")
            try {
                val fileOutputStream = FileOutputStream(createTempFile)
                fileOutputStream.use { it.write(data) }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // Throws IllegalArgumentException if the cache directory is not covered by the paths
            // of the provider registered under this authority.
            val shareImageUri = FileProvider.getUriForFile(
                activity,
                "${activity.applicationContext.packageName}.provider",
                createTempFile
            )
            // This key string equals Intent.EXTRA_STREAM.
            shareIntent.putExtra("android.intent.extra.STREAM", shareImageUri)
            withContext(Dispatchers.Main) {
                activity.startActivity(shareIntent)
            }
        }
    }
}
