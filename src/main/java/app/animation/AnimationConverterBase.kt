package app.animation

/**
 * Adds no members; it only narrows AnimationSpec for AnimationConverter to extend.
 */
public interface AnimationConverterBase<T> : AnimationSpec<T>
