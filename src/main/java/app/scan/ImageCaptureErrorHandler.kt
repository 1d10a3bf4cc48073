/*
 * A singleton function object for capture exceptions, usable wherever an error-callback lambda is
 * expected.
 */
package app.scan

import androidx.camera.core.ImageCaptureException

object ImageCaptureErrorHandler : (ImageCaptureException) -> Unit {
    override operator fun invoke(exception: ImageCaptureException) {
    }
}
