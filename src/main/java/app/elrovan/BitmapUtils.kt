package app.elrovan

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import com.veldavia.chatbotapp.ui.photo_ai.ElroVanActivity
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BitmapUtils {
    // The photo screen calls these two as plain functions.
    @JvmName("bitmapOf")
    fun toBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()

    @JvmName("saveToStorage")
    suspend fun saveMediaToStorage(activity: ElroVanActivity, bitmap: Bitmap) = activity.saveMediaToStorage(bitmap)

    /**
     * Returns a BitmapDrawable's own bitmap when present. Otherwise it draws into a new ARGB_8888
     * bitmap of the drawable's intrinsic size.
     */
    fun Drawable.toBitmap(): Bitmap {
        // if it's already bitmap, return directly
        if (this is BitmapDrawable) {
            if (bitmap != null) return bitmap
        }

        // Create bitmap; if drawable's intrinsic width/height are not both valid, default to 1*1
        val bitmap = if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        } else {
            // A width or height of 0 or -1 would make createBitmap throw, so a 1x1 bitmap is used
            // instead.
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap)

        // Set drawable to fit canvas
        setBounds(0, 0, canvas.width, canvas.height)

        // Draw
        draw(canvas)

        return bitmap
    }


    /**
     * save bitmap to media store (storage)
     */
    internal suspend fun ElroVanActivity.saveMediaToStorage(bitmap: Bitmap) {
        var fos: OutputStream? = null
        //Generating a file name
        val filename = "${System.currentTimeMillis()}.jpg"

        //Output stream
        fos = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //getting the contentResolver
            this.contentResolver.let { resolver ->
                //Content resolver will process the contentvalues
                val contentValues = ContentValues().apply {

                    //putting file information in content values
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // From Q onward, RELATIVE_PATH places the entry under Pictures through
                    // MediaStore, with no direct file path.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }

                //Inserting the contentValues to contentResolver and getting the Uri
                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                //Opening an outputstream with the Uri that we got
                imageUri?.let {
                    // insert can return null. That leaves fos null, so nothing is written and no
                    // toast is shown.
                    resolver.openOutputStream(it)
                }
            }
        } else {
            //These for devices running on android < Q
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            // Before Q, the file is written straight into the public Pictures directory.
            FileOutputStream(image)
        }

        // use closes the stream even if compress or the toast throws. Quality 100 is the JPEG
        // maximum.
        fos?.use {
            //Finally writing the bitmap to the output stream that we opened
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)

            // Make sure you call Toast on the main thread
            withContext(Dispatchers.Main) {
                Toast.makeText(this@saveMediaToStorage, "Saved to Photos", Toast.LENGTH_LONG).show()
            }
        }
    }
}
