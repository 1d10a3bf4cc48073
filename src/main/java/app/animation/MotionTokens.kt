package app.animation

import androidx.compose.animation.core.*

/**
 * Threshold value for each converter.
 */
object MotionTokens {
    /**
     * Keys are the converter instances themselves; a converter missing from this map gets null
     * from a lookup.
     */
    val VisibilityThresholds: Map<TwoWayConverter<*, *>, Float> = mapOf(
        VectorConverters.IntToVector to 1f,
        VectorConverters.IntSizeToVector to 1f,
        VectorConverters.IntOffsetToVector to 1f,
        VectorConverters.FloatToVector to 0.01f,
        VectorConverters.RectToVector to 0.5f,
        VectorConverters.SizeToVector to 0.5f,
        VectorConverters.OffsetToVector to 0.5f,
        VectorConverters.DpToVector to 0.1f,
        VectorConverters.DpOffsetToVector to 0.1f
    )
}
