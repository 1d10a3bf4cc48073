// Stand-in for the accompanist system-bars helper that the decompiler merged under this invented name.
package app.mediation

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

object ImageCaptureUtils {
    /** A controller and a colour: the system bars take that colour; any other pair has nothing to set. */
    fun reportTimestamp(target: Any?, value: Any?) {
        if (target is SystemUiController && value is Color) target.setSystemBarsColor(value)
    }
}
