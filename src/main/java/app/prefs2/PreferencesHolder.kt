package app.prefs2

import android.content.Context

class PreferencesHolder(
    context: Context
) : PreferencesProvider {

    /**
     * Built on first access as the splash first-start preference.
     */
    val preferences: Lazy<Any?> =
        lazy(
            PreferenceLoader(
                emptyList(),
                context,
                0
            )
        )
}
