/*
 * Resolves a key to display text and turns `**…**` markup into bold spans. getText looks the key
 * up in the localizations map behind the use case's repository. It formats the template with any
 * arguments and falls back to the raw key when formatting throws. The result then goes through
 * applyBoldMarkers.
 */
package app.localization

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import logging.Logger
import org.joda.time.format.DateTimeFormat
import repository.DefaultLocalizationsRepository
import text.TextProvider
import usecase.GetStringLocalizationsUseCase

internal class LocalizedStringFormatter(
    @JvmField val getStringLocalizationsUseCase: GetStringLocalizationsUseCase,
) : TextProvider() {

    override fun getText(key: String, vararg args: Any): SpannableStringBuilder {
        val dataSource = (getStringLocalizationsUseCase.repository as DefaultLocalizationsRepository).dataSource

        // Missing keys fall back to the key itself.
        val result = runCatching {
            val template = dataSource.localizations[key] ?: key
            // Formatting runs only when arguments are given, so a template with no arguments is
            // returned unparsed. With arguments, a malformed pattern throws and is logged below.
            if (args.isNotEmpty()) String.format(template, *args) else template
        }

        result.onFailure { Logger.error(it.toString(), it) }

        return applyBoldMarkers(result.getOrNull() ?: key)
    }

    /** Turns every `**text**` pair into bold text without the markers. */
    private fun applyBoldMarkers(text: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        // For example, "a **b** c" gives indexStart 2 and indexEnd 5. Removing the first marker
        // shifts the second to 3..5, hence boldEnd = 3, leaving "a b c" with the bold span over
        // index 2..3.
        while (builder.contains("**", false)) {
            val indexStart = builder.indexOf("**")
            val afterStart = indexStart + 2
            val indexEnd = builder.indexOf("**", afterStart)
            // An opening marker with no closing one ends the loop and stays as literal text.
            if (indexStart < 0 || indexEnd <= 0) break

            val boldEnd = indexEnd - 2
            builder.replace(indexStart, afterStart, "")
                .replace(boldEnd, indexEnd, "")
                .setSpan(StyleSpan(Typeface.BOLD), indexStart, boldEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        return builder
    }

    init {
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    }
}
