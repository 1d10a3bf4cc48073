/*
 * A suspending step that switches to the main dispatcher before passing the capture output on, so
 * the URI handler runs on the main thread.
 */
package app.scan

import android.net.Uri
import androidx.camera.core.ImageCapture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageSavedCoroutine(
    val output: ImageCapture.OutputFileResults,
    val uriHandler: (Uri) -> Unit
) {
    suspend operator fun invoke() {
        // The switch returns only when the URI handling has finished, because withContext suspends
        // until its block completes.
        withContext(context = Dispatchers.Main) {
            ImageSavedUriCoroutine(
                output = output,
                uriHandler = uriHandler
            )()
        }
    }
}
