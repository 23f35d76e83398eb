package theme

import android.content.Context
import android.view.ContextThemeWrapper

/** Gives access to the app's resources through its context, and to the themed context once one is set. */
abstract class ResourceProvider(private val context: Context) {
    fun context(): Context = context

    abstract fun getThemeContext(): ContextThemeWrapper?
}
