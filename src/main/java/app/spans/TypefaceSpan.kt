/*
 * Applies a typeface, and a text size when one is set, to the paint when drawing and when
 * measuring.
 */
package app.spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(
    val typeface: Typeface?
) : MetricAffectingSpan() {
    val textSize: Int? = null

    override fun updateDrawState(ds: TextPaint) {
        textSize?.let { ds.textSize = it.toFloat() }
        // A null typeface is still assigned, which replaces the paint's current one.
        ds.typeface = typeface
    }

    /**
     * Mirrors updateDrawState, so measured widths match the drawn text.
     */
    override fun updateMeasureState(paint: TextPaint) {
        textSize?.let { paint.textSize = it.toFloat() }
        paint.typeface = typeface
    }
}
