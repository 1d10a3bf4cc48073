package app.elrovan

import android.graphics.drawable.Drawable

/**
 * Factory for AndroidView that puts the placeholder drawable on the left and the image on the
 * right.
 */
class DrawableTextViewFactory(
    private val placeholderDrawable: Drawable,
    private val imageDrawable: Drawable
    ) : (android.content.Context) -> DrawableTextView
    {
    override fun invoke(context: android.content.Context): DrawableTextView {
    return DrawableTextView(context).apply {
    setDrawableLeft(placeholderDrawable)
    setDrawableRight(imageDrawable)
    }
    }
}
