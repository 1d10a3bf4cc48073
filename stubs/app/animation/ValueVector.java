// Stand-in name for Compose's AnimationVector (animation-core) as the decompiled glue in androidx/activity/o_2
// names it: holds the real vector.
package app.animation;

import androidx.compose.animation.core.AnimationVector;

public final class ValueVector {
    public final AnimationVector vector;

    public ValueVector(AnimationVector vector) {
        this.vector = vector;
    }
}
