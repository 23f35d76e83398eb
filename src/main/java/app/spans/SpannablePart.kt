/*
 * Describes one piece of styled text: its font, colour, size, link, click handlers and underline.
 */
package app.spans

import android.graphics.Typeface

data class SpannablePart(
    val text: String,
    val typeface: Typeface?,
    val textColor: Int?,
    val textSize: Int?,
    val linkUrl: String?,
    val clickableId: String?,
    val clickListener: (() -> Unit)?,
    val longClickListener: (() -> Unit)?,
    val isUnderline: Boolean
) {
    /**
     * Shorthand for a plain or linked piece. Only text, link and colour are set, every other
     * option is null, and there is no underline.
     */
    constructor(text: String, linkUrl: String?, textColor: Int?) : this(
        text,
        null,
        textColor,
        null,
        linkUrl,
        null,
        null,
        null,
        false
    )
}
