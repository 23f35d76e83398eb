package com.norrivia.version.feature.model

/** The update dialog's state: which step of the update it shows. */
data class VersionDialogState(val uiState: VersionUiStateType)
