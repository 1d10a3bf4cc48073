package app.elrovan

import androidx.core.content.ContextCompat

private object DefaultDrawablesFactory : (android.content.Context) -> BeforeAfterView {
    override fun invoke(ctx: android.content.Context): BeforeAfterView {
    return BeforeAfterView(ctx).apply {
    val left = ContextCompat.getDrawable(ctx, 2131231220)
    val right = ContextCompat.getDrawable(ctx, 2131231221)
    // getDrawable can return null. A missing drawable leaves that side unset and does not fail.
    left?.let { setDrawableLeft(it) }
    right?.let { setDrawableRight(it) }
    }
    }
}
