/*
 * Wraps an Animatable in a no-argument callback that sets its internal running flag to false; the
 * suppressions allow reaching internalState.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")
package app.animation

import androidx.compose.animation.core.*

import kotlin.jvm.internal.Lambda

class ClearFlagAction(val animatable: Animatable<Any, AnimationVector>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        animatable.internalState.isRunning = false
    }

}
