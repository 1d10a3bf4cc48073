/*
 * Takes the saved URI from the capture output and passes it to the handler. When that URI is null,
 * the handler is not called.
 */
package app.scan

import android.net.Uri
import androidx.camera.core.ImageCapture

class ImageSavedUriCoroutine(
    val output: ImageCapture.OutputFileResults,
    val uriHandler: (Uri) -> Unit
) {
    operator fun invoke() {
        output.savedUri?.let { imageCaptureUri ->
            uriHandler(imageCaptureUri)
        }
    }
}
