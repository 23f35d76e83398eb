/*
 * Immutable snapshot of a platform BackEvent's touch coordinates, progress and swipe edge. The
 * primary constructor is private, so every instance is copied from a BackEvent, and toString
 * prints all four fields.
 */
package app.activity

import android.window.BackEvent

public class BackEventCompat private constructor(
    public val touchX: Float,
    public val touchY: Float,
    public val progress: Float,
    public val swipeEdge: Int,
) {
    public constructor(backEvent: BackEvent) : this(
        touchX = backEvent.touchX,
        touchY = backEvent.touchY,
        progress = backEvent.progress,
        swipeEdge = backEvent.swipeEdge,
    )

    override fun toString(): String =
        "BackEventCompat{" +
            "touchX=" + touchX +
            ", touchY=" + touchY +
            ", progress=" + progress +
            ", swipeEdge=" + swipeEdge +
            '}'
}
