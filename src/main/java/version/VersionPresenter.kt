package version

import app.ui.text.ReleaseNotesFormatter
import app.version.VersionChecker
import com.norrivia.version.feature.model.VersionArgsData
import store.StoreLookup

/**
 * The update dialog's presenter, as its scope definition (DefinitionDispatcher 0) builds it from the
 * dialog's args: the texts the dialog shows and what its buttons do.
 */
internal class VersionPresenter(
    val data: VersionArgsData,
    val releaseNotesFormatter: ReleaseNotesFormatter,
    val versionChecker: VersionChecker,
    val storeLookup: StoreLookup,
) {
    private val input get() = data.inputData

    /** A mandatory update can't be put off: the dialog has no "later" and stays on back. */
    val isMandatory: Boolean get() = input.isMandatory

    val title: CharSequence
        get() = input.title ?: releaseNotesFormatter.localize("label_update_dialog_title")

    /** The version and release date lines, then the release notes with their links. */
    val description: CharSequence
        get() {
            val text = android.text.SpannableStringBuilder()
            releaseNotesFormatter.formatDescription(input)?.let { text.append(it) }
            input.description?.let { notes ->
                if (text.isNotEmpty()) text.append('\n')
                text.append(with(releaseNotesFormatter) { notes.linkifyText() })
            }
            return text
        }

    /** Where the update is: the store page the version names. */
    val updateUrl: String? get() = input.url

    fun putOff() = versionChecker.dismiss()
}
