package app.localization

import com.norrivia.core.language.LanguageType
import java.util.Locale

/** The language the app is shown in. */
interface LanguageManager {
    fun language(): LanguageType

    fun languageCode(): String = language().code

    /** The locale tag the web app takes in its URL path. */
    val locale: String
        get() = Locale.getDefault().toLanguageTag()
}
