package picker

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

/**
 * Picks one picture through the system picker and hands [onPicked] the path of a copy in the
 * app's cache, since the photo screen reads the picture as a file.
 */
class PhotoFilePicker(activity: ComponentActivity, onPicked: (String) -> Unit) {
    // Registered while the activity is being created, as the result registry requires.
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            val file = File(activity.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
            activity.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
                onPicked(file.path)
            }
        }
    }

    fun pickImage(activity: Activity) {
        launcher.launch("image/*")
    }
}
