/*
 * Keys nine Compose vector converters to a float threshold in each type's own units: 1 for integer
 * pixel types, 0.5 for Offset, Size and Rect, 0.1 for Dp types and 0.01 for Float; unlisted
 * converters have no entry, so lookup returns null.
 */
package app.animation

import androidx.compose.animation.core.*
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Threshold value for each converter.
 */
object MotionTokens {
    val VisibilityThresholds: Map<TwoWayConverter<*, *>, Float> = mapOf(
        Int.VectorConverter to 1f,
        IntSize.VectorConverter to 1f,
        IntOffset.VectorConverter to 1f,
        Float.VectorConverter to 0.01f,
        Rect.VectorConverter to 0.5f,
        Size.VectorConverter to 0.5f,
        Offset.VectorConverter to 0.5f,
        Dp.VectorConverter to 0.1f,
        DpOffset.VectorConverter to 0.1f
    )
}
