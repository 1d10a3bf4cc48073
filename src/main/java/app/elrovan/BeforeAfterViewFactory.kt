/*
 * Builds a BeforeAfterView for a given context, with the placeholder drawable set on the left and
 * the image drawable on the right.
 */
package app.elrovan

import android.graphics.drawable.Drawable

class BeforeAfterViewFactory(
    private val placeholderDrawable: Drawable,
    private val imageDrawable: Drawable
    ) : (android.content.Context) -> BeforeAfterView
    {
    override fun invoke(context: android.content.Context): BeforeAfterView {
    return BeforeAfterView(context).apply {
    setDrawableLeft(placeholderDrawable)
    setDrawableRight(imageDrawable)
    }
    }
}
