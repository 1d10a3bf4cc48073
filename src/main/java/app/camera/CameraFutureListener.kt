/*
 * Bridges the camera provider's ListenableFuture to a coroutine: once the future completes, run
 * resumes the suspended continuation with the future's result.
 */
package app.camera

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CameraFutureListener(
    private val continuation: Continuation<ProcessCameraProvider>,
    private val future: ListenableFuture<ProcessCameraProvider>
): Runnable {
    override fun run() {
        continuation.resume(future.get())
    }
}
