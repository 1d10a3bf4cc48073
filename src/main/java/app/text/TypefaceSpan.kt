/*
 * Sets a fixed Typeface both when text is drawn and when it is measured, so measured widths match
 * the drawn glyphs.
 */
package app.text

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = typeface
    }
    
    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
