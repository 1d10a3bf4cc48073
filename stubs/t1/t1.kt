// Hand-on names for Compose graphics under their R8-obfuscated names (package t1): s_2 IS Color (s_2(packed) boxes a
// packed value; s_2.d White and s_2.g Transparent, packed; s_2.a(color, alpha) = copy(alpha); color.a() = its
// packed value), l_2.a.a = BlendModeColorFilter (API 29+), a_2.b = BlendMode to PorterDuff.Mode, t_2 = a Compose
// ColorFilter from an android one, m0_2 = SolidColor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t1

import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import composebridge.anyColor
import composebridge.color
import composebridge.packed

typealias s_2 = Color

fun s_2(packed: Long): Color = packed.color()

val Color.Companion.d: Long get() = White.packed()
val Color.Companion.g: Long get() = Transparent.packed()

fun Color.Companion.a(color: Long, alpha: Float): Long = color.color().copy(alpha = alpha).packed()

fun Color.a(): Long = packed()

object l_2 {
    val a: l_2 get() = this

    /** [color]: a packed Color (long) or a Color. */
    fun a(color: Any, blendMode: Int): android.graphics.ColorFilter =
        BlendModeColorFilter(color.anyColor().toArgb(), BlendMode(blendMode).toAndroidBlendMode())
}

object a_2 {
    fun b(blendMode: Int): PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()
}

fun t_2(filter: android.graphics.ColorFilter): ColorFilter = filter.asComposeColorFilter()

fun m0_2(color: Long): SolidColor = SolidColor(color.color())
