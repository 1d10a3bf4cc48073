/*
 * Adapts the CameraX save callback to the scan flow. A successful save starts ImageSavedCoroutine
 * in the activity's lifecycle scope, and that coroutine forwards the saved URI to uriHandler. A
 * failed save goes straight to errorHandler.
 */
package app.scan

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.lifecycleScope
import com.veldavia.chatbotapp.ui.scan.ScanActivity
import kotlinx.coroutines.launch

class ScanImageCaptureCallback(
    val errorHandler: (ImageCaptureException) -> Unit,
    val activity: ScanActivity,
    val uriHandler: (Uri) -> Unit
): ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // Because the work runs in lifecycleScope, it is cancelled if the activity is destroyed
        // before it finishes.
        activity.lifecycleScope.launch {
            ImageSavedCoroutine(
                output = output,
                uriHandler = uriHandler
            )()
        }
    }

    override fun onError(exception: ImageCaptureException) {
        errorHandler(exception)
    }
}
