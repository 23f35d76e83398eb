package buildtype

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * The settings that depend on how the app was built. The Application builds it once at start; the
 * HTTP clients take it as a dependency.
 */
open class BuildTypeSettings(context: Context) {
    /** True for a debuggable (debug) build. */
    val isDebuggable: Boolean = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
