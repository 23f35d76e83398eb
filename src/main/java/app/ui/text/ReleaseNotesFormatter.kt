package app.ui.text

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.text.style.UpdateAppearance
import app.localization.LocalizationManager
import app.localizer.BaseLocalizer
import app.resources.ResourceProvider
import app.spans.ColorClickSpan
import app.spans.SpannablePart
import app.spans.TypefaceSpan
import app.utils.DistanceUtils
import com.norrivia.core.spannable.LinkSpan
import com.norrivia.version.feature.model.VersionInputData

internal class ReleaseNotesFormatter(
    localizationManager: LocalizationManager,
    val resProvider: ResourceProvider,
) : BaseLocalizer(localizationManager) {

    /**
     * The description is built by the kind 0 action, passed to valueIf with the condition that
     * version is non-null.
     */
    fun formatDescription(data: VersionInputData): CharSequence? =
        DistanceUtils.valueIf(data.version != null, RunnableAction(data, 0, this)) as CharSequence?

    fun String.linkifyText(): SpannableStringBuilder {
        // Matches one of the listed schemes, a colon, one or more "//" or backslash separators,
        // then a run of URL characters.
        val urls = Regex("((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?+-=\\\\.&]*)")
            .findAll(this).map { it.value }.toList()
        val spans = urls.map {
            SpannablePart(
                text = it,
                linkUrl = it,
                // link colour theme attribute
                textColor = DistanceUtils.resolveColor(resProvider.context(), 2130905365)
            )
        }.toTypedArray()

        // Each part is styled at the first occurrence of its text only. A URL that appears twice
        // gets spans on its first position alone, and a repeated match adds another set of spans
        // to that same range.
        return SpannableStringBuilder(this).apply {
            spans.forEach { spannablePart ->
                val startIndex = indexOf(spannablePart.text.toString())
                if (startIndex != -1) {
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
                    // LinkSpan needs both a URL and a colour, so a part without textColor gets no
                    // link.
                    spannablePart.linkUrl?.let {
                        spannablePart.textColor?.run {
                            spanList.add(LinkSpan(it, this))
                        }
                    }
                    // A click span is added when any one of the three click sources is set.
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
                    spanList.forEach { span ->
                        setSpan(span, startIndex, startIndex + spannablePart.text.length, 0)
                    }
                }
            }
        }
    }
}
