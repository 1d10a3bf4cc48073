// Stand-in names for Compose's VectorizedAnimationSpec and AnimationVector (animation-core) as the decompiled glue
// in androidx/activity/o_2 names them; VectorSpec hands on to a real spec.
package app.animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class VectorSpec {
    private final VectorizedAnimationSpec<AnimationVector> spec;

    public VectorSpec(VectorizedAnimationSpec<AnimationVector> spec) {
        this.spec = spec;
    }

    public long durationOf(ValueVector initial, ValueVector target, ValueVector velocity) {
        return spec.getDurationNanos(initial.vector, target.vector, velocity.vector);
    }

    public ValueVector valueAt(long playTimeNanos, ValueVector initial, ValueVector target, ValueVector velocity) {
        return new ValueVector(spec.getValueFromNanos(playTimeNanos, initial.vector, target.vector, velocity.vector));
    }
}
