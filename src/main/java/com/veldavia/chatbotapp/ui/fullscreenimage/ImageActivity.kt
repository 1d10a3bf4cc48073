/*
 * Shows one image full screen, taking its URL from the "imageURL" intent extra, and lets the user
 * save it to the device's pictures or share it through the system chooser. onCreate finishes at
 * once if the URL is missing; otherwise it hands the URL and the optional description to the
 * Compose content. Saving and sharing both download the image through Coil into a bitmap and then
 * write it as JPEG, showing toasts on the main thread for success or a failed download. On
 * releases that need storage permissions, saving goes through permissionLauncher, whose callback
 * reads the URL from the intent again and saves on the IO dispatcher.
 */
package com.veldavia.chatbotapp.ui.fullscreenimage

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.activity.ComponentActivity
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.theme.ThemeDefaults.ProvideAppTheme
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class ImageActivity : ComponentActivity() {

    // Saving is only started once every requested permission was granted
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            // The callback receives only the permission results, so the URL is read from the
            // intent again; if the extra is absent, nothing is saved.
            intent?.extras?.getString("imageURL")?.let { imageUrl ->
                lifecycleScope.launch(Dispatchers.IO) {
                    saveImageToGallery(this@ImageActivity, imageUrl)
                }
            }
        }
    }

    companion object {
        /**
         * A failed download is handed to showDownloadFailed on the main thread. A successful one is
         * saved on the caller's dispatcher.
         */
        suspend fun saveImageToGallery(context: ImageActivity, imageUrl: String) {
            val bitmap = context.downloadBitmapFromURL(imageUrl)
            if (bitmap == null) {
                withContext(Dispatchers.Main) {
                    context.showDownloadFailed()
                }
            } else {
                context.saveMediaToStorage(bitmap)
            }
        }

        /**
         * Compresses the downloaded bitmap in memory, writes it to a cache file, exposes that file
         * through a FileProvider URI and opens the chooser. A failed download shows a toast
         * instead. The caller should be off the main thread, because the download and the write
         * run on the caller's dispatcher.
         */
        suspend fun shareImage(context: ImageActivity, imageUrl: String) {
            val shareIntent = Intent(Intent.ACTION_SEND).apply { type = "image/jpeg" }
            val bitmap: Bitmap? = context.downloadBitmapFromURL(imageUrl)
            if (bitmap == null) {
                withContext(Dispatchers.Main) {
                    context.showShareFailed()
                }
            } else {
                val stream = ByteArrayOutputStream()
                // JPEG at quality 100 matches the "image/jpeg" type set on the intent.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                // The millisecond timestamp keeps each shared file's name distinct from earlier
                // ones in the cache directory.
                val imageFile =
                    File(context.cacheDir, "chat_image_" + System.currentTimeMillis() + ".jpg")
                // A failed write is logged and nothing is shared.
                try {
                    FileOutputStream(imageFile).use { it.write(stream.toByteArray()) }
                } catch (e: IOException) {
                    e.printStackTrace()
                    return
                }
                // getUriForFile throws IllegalArgumentException unless a provider is registered
                // under this authority with a path that covers cacheDir.
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        context,
                        context.applicationContext.packageName + ".provider",
                        imageFile
                    )
                )
                // Starting an activity happens on the main thread.
                withContext(Dispatchers.Main) {
                    context.startShareChooser(shareIntent)
                }
            }
        }
    }

    fun showDownloadFailed() {
        Toast.makeText(this, "Download failed, try again later", Toast.LENGTH_LONG).show()
    }

    fun showShareFailed() {
        Toast.makeText(this, "Share failed, try again later", Toast.LENGTH_LONG).show()
    }

    fun startShareChooser(intent: Intent) {
        // A null title leaves the chooser with the system's default heading.
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * runCatching turns any failure into null, including a ClassCastException when the loaded
     * drawable is not a BitmapDrawable, so callers only have to check for null.
     */
    private suspend fun downloadBitmapFromURL(url: String): Bitmap? = runCatching {
        val loader = imageLoader
        val request = ImageRequest.Builder(this)
            .data(url)
            .allowHardware(false)
            .build()
        val result = loader.execute(request)
        if (result is SuccessResult) {
            (result.drawable as BitmapDrawable).bitmap
        } else null
    }.getOrNull()

    /**
     * From Android Q on, this inserts a MediaStore row under Pictures and writes through its URI.
     * Older releases write straight into the public Pictures directory, which is why permissions
     * are requested first. If the insert or the open returns null, nothing is written and no toast
     * is shown.
     */
    private suspend fun saveMediaToStorage(bitmap: Bitmap) {
        val filename = "${System.currentTimeMillis()}.jpg"
        val fos: OutputStream?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            fos = imageUri?.let { contentResolver.openOutputStream(it) }
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            fos = FileOutputStream(File(imagesDir, filename))
        }
        // use closes the stream after compressing, whether the block finishes or throws.
        fos?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            withContext(Dispatchers.Main) {
                Toast.makeText(this@ImageActivity, "Saved to Photos", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val imageURL = intent?.extras?.getString("imageURL")
        // A missing description becomes an empty string, so the composable always receives a
        // non-null value.
        val imageDescription = intent.extras?.getString("imageDescription") ?: ""

        // Without a URL there is nothing to show, so the activity closes before any content is
        // set.
        if (imageURL == null) {
            finish()
            return
        }

        setContent {
            ProvideAppTheme {
                // The activity itself is passed down so the UI can call its save, share and close
                // paths.
                ImageContentComposable(this, imageURL, imageDescription)
            }
        }
    }
}
