package app.elrovan

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Before/after view: both pictures fill the view, the left one shows in the left half and the
 * right one in the right half.
 */
class BeforeAfterView(context: Context) : View(context) {
    private var drawableLeft: Drawable? = null
    private var drawableRight: Drawable? = null

    fun setDrawableLeft(drawable: Drawable) {
        drawableLeft = drawable
        invalidate()
    }

    fun setDrawableRight(drawable: Drawable) {
        drawableRight = drawable
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val half = width / 2
        drawHalf(canvas, drawableLeft, 0, half)
        drawHalf(canvas, drawableRight, half, width)
    }

    private fun drawHalf(canvas: Canvas, drawable: Drawable?, from: Int, to: Int) {
        if (drawable == null) return
        canvas.save()
        canvas.clipRect(from, 0, to, height)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        canvas.restore()
    }
}
