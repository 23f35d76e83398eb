package version

import app.ui.text.ReleaseNotesFormatter
import app.version.VersionChecker
import com.norrivia.version.feature.model.VersionArgsData
import store.StoreLookup

/** The update dialog's presenter as its scope definition builds it (the dialog itself is issue 7's work). */
internal class VersionPresenter(
    val data: VersionArgsData,
    val releaseNotesFormatter: ReleaseNotesFormatter,
    val versionChecker: VersionChecker,
    val storeLookup: StoreLookup,
)
