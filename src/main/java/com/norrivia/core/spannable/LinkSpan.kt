package com.norrivia.core.spannable

import android.text.TextPaint
import android.text.style.URLSpan

/** A link in text, drawn in [color]; tapping it opens [url] (its URL). */
class LinkSpan(url: String, val color: Int) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
    }
}
