/*
 * A clickable text span that runs an optional click action and can recolour its text.
 */
package app.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColorClickSpan(
    val color: Int?,
    val clickAction: (() -> Unit)?,
    val longClickAction: (() -> Unit)?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        clickAction?.invoke()
    }

    /**
     * Without a call to super, no default underline or link colour is applied. A null color leaves
     * the paint's colour as it is.
     */
    override fun updateDrawState(paint: TextPaint) {
        color?.let { paint.color = it }
    }
}
