package app.animation

import androidx.compose.animation.core.*

/**
 * Animation spec for values of type [T] that can be turned into a vectorized spec.
 */
public interface AnimationConverter<T> : AnimationConverterBase<T> {
    /**
     * Creates the vectorized form of this spec, using [converter] to map [T] to [V].
     */
    public override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedAnimationSpec<V>
}
