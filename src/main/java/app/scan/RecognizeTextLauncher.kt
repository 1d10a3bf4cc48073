/*
 * Starts the text recognition activity through the scan activity's result launcher and passes the
 * image file path as an intent extra.
 */
package app.scan

import android.content.Intent
import com.veldavia.chatbotapp.ui.scan.ScanActivity
import com.veldavia.chatbotapp.ui.scan.textdetect.RecognizeTextActivity

class RecognizeTextLauncher(
    val activity: ScanActivity,
    val imagePath: String
) {
    suspend operator fun invoke() {
        activity.cameraResultLauncher.launch(
            Intent(
                activity,
                RecognizeTextActivity::class.java
            ).apply {
                // This string key is the only link between the path and the screen that receives
                // it.
                putExtra("bundleImagePath", imagePath)
            }
        )
    }
}
