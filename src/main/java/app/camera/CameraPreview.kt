/*
 * Shows a CameraX preview under a dimmed overlay that leaves a clear rounded scan window with hint
 * texts above and below it. A LaunchedEffect suspends until CameraFutureListener delivers the
 * ProcessCameraProvider. It then clears every binding and binds the preview plus the caller's
 * ImageCapture to the composition's lifecycle owner, and sets the torch from flashMode. One
 * remembered PreviewView is both the AndroidView content and the preview's surface provider. The
 * overlay is a column of dark bands around a fixed-height canvas that cuts the window out of its
 * own dark fill.
 */
package app.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.veldavia.chatbotapp.R
import kotlin.coroutines.suspendCoroutine

/**
 * imageCapture is bound together with the preview, so captures taken through it use the camera
 * selected here. flashMode only matters through its comparison with ImageCapture.FLASH_MODE_ON.
 */
@Composable
fun CameraView(
    modifier: Modifier,
    flashMode: Int,
    lensFacing: Int = CameraSelector.LENS_FACING_BACK,
    imageCapture: ImageCapture
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // A new Preview is built on every recomposition. The effect uses the instance captured by the
    // composition in which it last started.
    val previewUseCase = Preview.Builder().build()
    // Must stay one instance across recompositions: AndroidView shows it, and the effect hands its
    // surfaceProvider to the preview.
    val previewView: PreviewView = remember { PreviewView(context) }
    val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

    // A key change cancels the running block and starts a fresh one. Toggling the flash therefore
    // rebinds the camera as well.
    LaunchedEffect(lensFacing, flashMode) { // Re-run this block when either changes
        // getInstance returns a future. The listener runs on the main executor, so the coroutine
        // resumes on the main thread, which is where the bind and unbind calls below then run.
        val cameraProvider = suspendCoroutine<ProcessCameraProvider> { continuation ->
            ProcessCameraProvider.getInstance(context).also { future ->
                future.addListener(CameraFutureListener(continuation, future), ContextCompat.getMainExecutor(context))
            }
        }

        // Without this, use cases bound for the previous lens would still be attached when the new
        // selector is bound.
        cameraProvider.unbindAll() // Reset camera provider before binding
        // Binding is skipped for a destroyed owner, but the surface provider below is still
        // attached.
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            // The lifecycle owner then drives when the camera opens and closes. The returned
            // Camera is used only for torch control.
            val camera = cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                previewUseCase,
                imageCapture
            )

            // The torch is on only for FLASH_MODE_ON. For example, FLASH_MODE_AUTO gives false,
            // which turns the torch off.
            camera.cameraControl.enableTorch(flashMode == ImageCapture.FLASH_MODE_ON)
        }
        // Connect the preview to the view's surface
        previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
    }

    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        // The path is remembered and reset on every draw, so it is not reallocated each frame.
        val overlayPath = remember { Path() }
        // Converted to pixels because the canvas works in pixels. At a density of 2.75, this is 55
        // px.
        val horizontalInset = with(LocalDensity.current) { 20.dp.toPx() }

        // Camera preview
        AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())

        // Overlay with a rounded scan frame
        Column(modifier = Modifier.matchParentSize()) {
            // The height left after the 200 dp canvas and the 80 dp spacer is split 0.5 : 1 with
            // the lower column. For a 900 dp box, 620 dp remain: about 207 dp here and 413 dp
            // below.
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .fillMaxWidth()
                    .background(Color.Black.copy(alpha = 0.7f)),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Bottom alignment places the hint just above the scan window.
                Text(
                    text = stringResource(R.string.scan_hint),
                    modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.titleSmall.copy(fontSize = 20.sp)
                )
            }

            // The window has a fixed 200 dp height, while the bands above and below absorb any
            // change in screen size.
            Canvas(
                modifier = Modifier
                    .height(200.dp)
                    .fillMaxWidth()
            ) {
                // Create a rounded rectangle path for the clear area
                overlayPath.reset()
                // The rectangle spans the canvas height and is inset horizontally on both sides.
                // Its corner radius and the 5 px stroke drawn later are raw pixels, not dp.
                overlayPath.addRoundRect(
                    RoundRect(
                        left = horizontalInset,
                        top = 0f,
                        right = size.width - horizontalInset,
                        bottom = size.height,
                        cornerRadius = CornerRadius(40f, 40f)
                    )
                )
                overlayPath.close()

                // Darken everything outside the rounded rectangle
                clipPath(overlayPath, clipOp = ClipOp.Difference) {
                    // With ClipOp.Difference, only the side strips and corners outside the path
                    // are filled. The 0.7 alpha matches the bands, so the darkening looks
                    // continuous.
                    drawRect(brush = SolidColor(Color.Black.copy(alpha = 0.7f)))
                }

                // Draw the rounded rectangle border
                drawPath(
                    path = overlayPath,
                    color = Color.White,
                    style = Stroke(width = 5f)
                )
            }

            // Weight 1 gives this panel twice the leftover height of the top band.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(Color.Black.copy(alpha = 0.7f))
            ) {
                // Centered horizontally, while the flash hint below keeps the column's default
                // start alignment.
                Text(
                    text = stringResource(R.string.scan_title),
                    modifier = Modifier
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                        .align(Alignment.CenterHorizontally),
                    color = Color.White,
                    style = MaterialTheme.typography.titleSmall.copy(fontSize = 17.sp)
                )
                Text(
                    text = stringResource(R.string.scan_flash),
                    modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
                    color = Color.Gray,
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontSize = 13.sp,
                        fontStyle = FontStyle.Italic
                    )
                )
            }

            // A fixed dark strip at the bottom whose 80 dp are reserved before the weighted bands
            // are sized.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .background(Color.Black.copy(alpha = 0.7f))
            )
        }
    }

}
