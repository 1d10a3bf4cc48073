/*
 * Turns a saved image URI into its file path, then opens text recognition for that path from the
 * activity's lifecycle scope on the main thread.
 */
package app.scan

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.veldavia.chatbotapp.ui.scan.ScanActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageCaptureUriHandler(
    private val activity: ScanActivity
) : (Uri) -> Unit {
    override operator fun invoke(imageCaptureUri: Uri) {
        // A URI with no path component is dropped, so no recognition screen opens for it.
        imageCaptureUri.path?.let { imagePath ->
            activity.lifecycleScope.launch(Dispatchers.Main) {
                RecognizeTextLauncher(activity, imagePath)()
            }
        }
    }
}
