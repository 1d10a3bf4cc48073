// Hand-on name for an R8-merged holder of Compose color helpers (ve.b_2): D = toArgb, k = Color(argb) packed.
package ve

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import composebridge.anyColor
import composebridge.packed

object b_2 {
    /** [color]: a packed Color (long) or a Color. */
    fun D(color: Any): Int = color.anyColor().toArgb()

    fun k(argb: Long): Long = Color(argb).packed()
}
