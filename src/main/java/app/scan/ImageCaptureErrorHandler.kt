package app.scan

import androidx.camera.core.ImageCaptureException

object ImageCaptureErrorHandler {
    /**
     * Capture failures end here; the exception is neither rethrown nor logged.
     */
    operator fun invoke(exception: ImageCaptureException) {
    }
}
