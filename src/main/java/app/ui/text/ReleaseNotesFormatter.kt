/*
 * Builds styled text for the update dialog. formatDescription turns version data into a version
 * line plus an optional released-date line, both from localized templates that BaseLocalizer's
 * localize fills in. linkifyText finds URLs in a string and turns each into a part with the link
 * colour, which is resolved through resProvider's context. It then walks the text in order and
 * attaches each part's spans at its next occurrence.
 */
package app.ui.text

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.text.style.UpdateAppearance
import localization.LocalizationManager
import app.localizer.BaseLocalizer
import theme.ResourceProvider
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.util.Locale
import app.spans.ColorClickSpan
import app.spans.SpannablePart
import app.spans.TypefaceSpan
import app.utils.DistanceUtils
import com.norrivia.core.spannable.LinkSpan
import com.norrivia.version.feature.model.VersionInputData
import com.norrivia.luckydays.R

internal class ReleaseNotesFormatter(
    localizationManager: LocalizationManager,
    val resProvider: ResourceProvider,
) : BaseLocalizer(localizationManager) {

    /**
     * The version != null check is the condition passed to valueIf with the releaseNotes lambda,
     * and the version!! inside releaseNotes relies on it.
     */
    fun formatDescription(data: VersionInputData): CharSequence? =
        DistanceUtils.valueIf(data.version != null) { releaseNotes(data) } as CharSequence?

    /** The version line and, when there is a release date, the released line (RunnableAction kind 0). */
    private fun releaseNotes(data: VersionInputData): CharSequence {
        // An absent release date yields an empty string, so only the version line is produced.
        val dateText = data.releaseDate?.withZone(DateTimeZone.getDefault())
            ?.let { DateTimeFormat.forPattern("MMM d yyyy").print(it) }.orEmpty()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

        return SpannableStringBuilder()
            .append(localize("label_update_dialog_description_version", data.version!!).toString())
            .append('\n')
            .apply {
                if (dateText.isNotBlank()) {
                    append(localize("label_update_dialog_description_released", dateText).toString())
                }
            }
    }

    fun String.linkifyText(): SpannableStringBuilder {
        // Matches http, https, ftp, gopher, telnet and file URLs that have one or more // or \\
        // separators after the colon, followed by a run of word, digit and punctuation characters.
        // Each match serves as both the shown text and the link URL of its part.
        val urls = Regex("((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?+-=\\\\.&]*)")
            .findAll(this).map { it.value }.toList()
        val spans = urls.map {
            SpannablePart(
                text = it,
                linkUrl = it,
                // link colour theme attribute
                textColor = DistanceUtils.resolveColor(resProvider.context(), R.mipmap.colorLink)
            )
        }.toTypedArray()

        // Each part is styled at the next occurrence of its text after the previous part, so a
        // URL that appears twice gets spans at each of its positions.
        return SpannableStringBuilder(this).apply {
            // searchFrom starts at 0. After a 19-character URL is found at index 10, it becomes
            // 29, so the next part is looked for from there onward.
            var searchFrom = 0
            spans.forEach { spannablePart ->
                val startIndex = indexOf(spannablePart.text.toString(), searchFrom)
                // A part whose text is not found at or after searchFrom is skipped and leaves
                // searchFrom unchanged.
                if (startIndex != -1) {
                    searchFrom = startIndex + spannablePart.text.length
                    val spanList = mutableListOf<UpdateAppearance>()
                    spannablePart.textColor?.let {
                        spanList.add(ForegroundColorSpan(it))
                    }
                    spannablePart.textSize?.let {
                        spanList.add(AbsoluteSizeSpan(it.toInt()))
                    }
                    spannablePart.typeface?.let {
                        spanList.add(TypefaceSpan(it))
                    }
                    // A LinkSpan is added only when the part has both a link URL and a text
                    // colour, which is passed to the span.
                    spannablePart.linkUrl?.let {
                        spannablePart.textColor?.run {
                            spanList.add(LinkSpan(it, this))
                        }
                    }
                    // Click handling is attached when any one of the clickable id, click listener
                    // or long-click listener is set.
                    if (spannablePart.clickableId != null || spannablePart.clickListener != null || spannablePart.longClickListener != null) {
                        spanList.add(
                            ColorClickSpan(
                                spannablePart.textColor,
                                spannablePart.clickListener,
                                spannablePart.longClickListener
                            )
                        )
                    }
                    if (spannablePart.isUnderline) {
                        spanList.add(UnderlineSpan())
                    }
                    // Every span covers the same range, from startIndex to the end of the part's
                    // text, and is set with flags 0 in list order.
                    spanList.forEach { span ->
                        setSpan(span, startIndex, startIndex + spannablePart.text.length, 0)
                    }
                }
            }
        }
    }
}
