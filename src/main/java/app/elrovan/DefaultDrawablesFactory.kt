/*
 * Builds a BeforeAfterView from the app's bundled before and after drawables; if a resource lookup
 * returns null, that side is simply left unset.
 */
package app.elrovan

import androidx.core.content.ContextCompat
import com.veldavia.chatbotapp.R

private object DefaultDrawablesFactory : (android.content.Context) -> BeforeAfterView {
    override fun invoke(ctx: android.content.Context): BeforeAfterView {
    return BeforeAfterView(ctx).apply {
    val left = ContextCompat.getDrawable(ctx, R.drawable.photo_before)
    val right = ContextCompat.getDrawable(ctx, R.drawable.photo_after)
    left?.let { setDrawableLeft(it) }
    right?.let { setDrawableRight(it) }
    }
    }
}
