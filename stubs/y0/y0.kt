// Hand-on names for Compose foundation shapes under their R8-obfuscated names (package y0): f_2.a = CircleShape,
// f_2.a(dp) = RoundedCornerShape(dp), f_2.a(percent) = RoundedCornerShape(percent).
package y0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object f_2 {
    @JvmField val a: Shape = CircleShape

    fun a(radius: Float): Shape = RoundedCornerShape(Dp(radius))
    fun a(percent: Int): Shape = RoundedCornerShape(percent)
}
