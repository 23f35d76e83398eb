package app.localizer

import localization.LocalizationManager

/** A class that reads its texts through the given LocalizationManager. */
open class BaseLocalizer(val localizationManager: LocalizationManager) {
    fun localize(key: String, vararg args: Any): CharSequence = localizationManager.localize(key, *args)
}
