package app.splash

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Reads the splash's logo and colour resources by the ids the code writes. */
object SplashResources {
    /** The drawable with this id; fails when there is none. */
    fun requireDrawable(context: Context, id: Int): Drawable =
        requireNotNull(ContextCompat.getDrawable(context, id)) { "No drawable $id" }

    /** The colour value of the resource with this id. */
    fun resolveColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
