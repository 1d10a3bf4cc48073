/*
 * A keyframes configuration block that changes nothing, shared through one Instance so callers
 * need not create another.
 */
package app.animation

import androidx.compose.animation.core.*

import kotlin.jvm.internal.Lambda

class IgnoreReceiverLambda : Lambda<Unit>(1), (KeyframesSpec.KeyframesSpecConfig<*>) -> Unit {
    companion object {
        val Instance = IgnoreReceiverLambda()
    }

    // Leaves the receiver unchanged.
    override fun invoke(receiver: KeyframesSpec.KeyframesSpecConfig<*>) {
    }
}
