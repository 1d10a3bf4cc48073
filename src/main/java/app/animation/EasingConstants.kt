/*
 * Holds shared easings: an identity curve and two cubic Bézier curves, one easing in and out, one
 * starting fast and decelerating.
 */
package app.animation

import androidx.compose.animation.core.*

object EasingConstants {
    val LinearEasing = Linear
    val StandardEasing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)
    val DecelerateEasing = CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f)

    init {
        require(!0.4f.isNaN() && !0.0f.isNaN() && !1.0f.isNaN() && !1.0f.isNaN()) {
            "Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: 0.4, 0.0, 1.0, 1.0."
        }
    }

    /**
     * Easing that returns its input unchanged.
     */
    object Linear : Easing {
        /**
         * Returns the fraction unchanged, so 0.25 of the time gives 0.25 progress.
         */
        override fun transform(fraction: Float): Float = fraction
    }
}
