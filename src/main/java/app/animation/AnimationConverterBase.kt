package app.animation

import androidx.compose.animation.core.*

/**
 * Adds no members; it only narrows AnimationSpec for AnimationConverter to extend.
 */
public interface AnimationConverterBase<T> : AnimationSpec<T>
