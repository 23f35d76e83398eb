/*
 * Builds a locale tag from the language manager's language code and script code, joined by
 * underscores.
 */
package app.core

import app.localization.LanguageManager
import app.localization.LocaleTagSource
import app.localization.ScriptLocale

class LocaleTagProvider(
    private val languageManager: LanguageManager
) : LocaleTagSource {

    /**
     * Blank parts are dropped, so "sr" with script "Latn" gives "sr_Latn", and a blank script
     * gives just "sr".
     */
    override fun getLocaleTag(): String =
        (languageManager as ScriptLocale)
            .run { listOfNotNull(languageCode(), "", script().scriptCode) }
            .filterNot { it.isBlank() }
            .joinToString(separator = "_")
}
