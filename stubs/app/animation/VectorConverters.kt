// Hand-on for compose animation-core's VectorConverter values under the invented names app/animation/MotionTokens.kt
// keys its thresholds by: each is the real converter (Int.VectorConverter, ...). SpecConfig = KeyframesSpec's config.
package app.animation

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias SpecConfig = KeyframesSpec.KeyframesSpecConfig<*>

object VectorConverters {
    val IntToVector = Int.VectorConverter
    val IntSizeToVector = IntSize.VectorConverter
    val IntOffsetToVector = IntOffset.VectorConverter
    val FloatToVector = Float.VectorConverter
    val RectToVector = Rect.VectorConverter
    val SizeToVector = Size.VectorConverter
    val OffsetToVector = Offset.VectorConverter
    val DpToVector = Dp.VectorConverter
    val DpOffsetToVector = DpOffset.VectorConverter
}
