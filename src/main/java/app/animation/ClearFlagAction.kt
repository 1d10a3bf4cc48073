package app.animation

import kotlin.jvm.internal.Lambda

class ClearFlagAction(val mDelegate: Animatable<Any, AnimationVector>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Clears the running flag on the wrapped Animatable; takes no arguments.
        mDelegate.isRunning = false
    }

}
