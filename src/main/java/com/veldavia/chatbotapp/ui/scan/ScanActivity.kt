/*
 * Shows a full-screen camera screen in Compose that saves each photo into app-private storage and
 * returns a result to the caller. Pressing the capture button writes a file named by timestamp.
 * Saving runs on one background executor, and its outcome goes to ScanImageCaptureCallback
 * together with an error handler and a URI handler. cameraResultLauncher passes an OK result from
 * an activity it launches back as this activity's own result. The executor is shut down when the
 * activity is destroyed.
 */
package com.veldavia.chatbotapp.ui.scan

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import scan.BaseScanActivity
import app.scan.ImageCaptureErrorHandler
import app.scan.ImageCaptureUriHandler
import app.scan.ScanImageCaptureCallback
import app.scan.ScanScreen
import androidx.compose.ui.graphics.Color
import app.theme.ThemeDefaults
import androidx.camera.core.ImageCapture
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScanActivity : BaseScanActivity() {

    /**
     * A single thread runs capture work one task at a time, away from the main thread. It is
     * created on first access.
     */
    val cameraCaptureExecutor: ExecutorService by lazy(Executors::newSingleThreadExecutor)

    /**
     * The launcher must be registered before the activity starts, which a property initializer
     * guarantees. A result other than OK is ignored and leaves this screen open.
     */
    val cameraResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK, result.data)
                finish()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemeDefaults.ProvideAppTheme {
                val controller = rememberSystemUiController()
                val barsColor = Color.Transparent
                // The key is a constant, so the effect runs once when it enters composition. It
                // makes the bars transparent and hides them for a full-screen preview.
                LaunchedEffect(barsColor) {
                    controller.setSystemBarsColor(barsColor)
                    controller.isStatusBarVisible = false
                    controller.isNavigationBarVisible = false
                }

                // The pattern with Locale.US keeps ASCII digits and hyphens whatever the device
                // locale, giving names such as yyyy-MM-dd-HH-mm-ss-SSS.png in filesDir. The photo
                // is taken with the flash off.
                ScanScreen(
                    flashMode = ImageCapture.FLASH_MODE_OFF,
                    onBackPressed = {
                        finish()
                    },
                    onCaptureButtonClicked = { imageCapture ->
                        // Create the output file for the captured image
                        val outputFile = File(
                            filesDir,
                            SimpleDateFormat(
                                "yyyy-MM-dd-HH-mm-ss-SSS",
                                Locale.US
                            ).format(System.currentTimeMillis()) + ".png"
                        )

                        val metadata = ImageCapture.Metadata()

                        // Save the captured image into the output file
                        imageCapture.takePicture(
                            ImageCapture.OutputFileOptions.Builder(outputFile).setMetadata(metadata).build(),
                            cameraCaptureExecutor,
                            ScanImageCaptureCallback(
                                errorHandler = ImageCaptureErrorHandler,
                                activity = this@ScanActivity,
                                uriHandler = ImageCaptureUriHandler(this@ScanActivity)
                            )
                        )
                    }
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets queued captures finish but rejects new ones.
        cameraCaptureExecutor.shutdown()
    }
}
