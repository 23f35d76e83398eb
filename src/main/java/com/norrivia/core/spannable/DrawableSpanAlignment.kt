/*
 * Three constants choosing how a drawable span aligns vertically.
 */
package com.norrivia.core.spannable

enum class DrawableSpanAlignment {
    BOTTOM,
    BASELINE,
    CENTER,
}
