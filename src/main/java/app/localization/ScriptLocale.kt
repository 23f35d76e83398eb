package app.localization

import android.content.Context
import com.norrivia.core.language.LanguageType
import config.ConfigProvider
import localization.LocalizationManager
import java.util.Locale

/**
 * The app's LanguageManager: the language of the default locale when the app offers it, else the
 * first language the app offers.
 */
class ScriptLocale(
    val context: Context,
    val localizationManager: LocalizationManager,
    val configSource: ConfigProvider,
) : LanguageManager {

    override fun language(): LanguageType {
        val code = Locale.getDefault().language
        return LanguageType.values().firstOrNull { it.code.equals(code, ignoreCase = true) }
            ?: LanguageType.values().first()
    }

    /** The script part of the language (the same language, read for its script code). */
    fun script(): LanguageType = language()

    /** The code of the language the app is shown in. */
    val currentLanguage: String
        get() = languageCode()

    /** Shows the app in the language with this code from now on (the web page switched to it). */
    fun applyLanguage(code: String) {
        Locale.setDefault(Locale(code))
    }
}
