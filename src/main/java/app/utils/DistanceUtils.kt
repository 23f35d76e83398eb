package app.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** Small helpers the text formatters use. */
object DistanceUtils {
    /** The action's value when [condition] holds, else null. */
    fun valueIf(condition: Boolean, action: () -> Any?): Any? = if (condition) action() else null

    /**
     * The colour a theme attribute names (0 when the theme does not set it). An id that is no
     * attribute here (aapt 1 keeps the attr type first, see README) is read as a colour resource.
     */
    fun resolveColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) {
            return runCatching { ContextCompat.getColor(context, attr) }.getOrDefault(0)
        }
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    fun loadDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
