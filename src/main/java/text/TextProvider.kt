package text

import android.text.SpannableStringBuilder
import localization.LocalizationManager

/** A LocalizationManager whose texts are built by [getText]. */
abstract class TextProvider : LocalizationManager {
    abstract fun getText(key: String, vararg args: Any): SpannableStringBuilder

    override fun localize(key: String, vararg args: Any): CharSequence = getText(key, *args)
}
