package app.animation

import androidx.compose.animation.core.*

/**
 * Float-specific operations of an [AnimationSpec].
 */
public interface FloatAnimationOps : AnimationSpec<Float> {
    /**
     * Returns the value at [playTimeNanos] for start value [initialValue], end value
     * [targetValue] and [initialVelocity].
     */
    public fun getValue(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float

    /**
     * Returns the duration of the animation for the given [initialValue], [targetValue] and
     * [initialVelocity].
     */
    public fun getDuration(initialValue: Float, targetValue: Float, initialVelocity: Float): Long

    /**
     * Returns the velocity at the end of the animation for the given [initialValue],
     * [targetValue] and [initialVelocity].
     */
    public fun getEndVelocity(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float

    /**
     * Returns the velocity at [playTimeMillis] for start value [initialValue], end value
     * [targetValue] and [initialVelocity].
     */
    public fun getVelocity(
        playTimeMillis: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float
}
