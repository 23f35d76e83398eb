package app.profile

import android.content.Context
import android.view.ContextThemeWrapper
import theme.ResourceProvider

/** Registered by ModuleInitializer 15 and bound as a ResourceProvider there; it has no themed context. */
class ProfileRepository(context: Context) : ResourceProvider(context) {
    override fun getThemeContext(): ContextThemeWrapper? = null
}
