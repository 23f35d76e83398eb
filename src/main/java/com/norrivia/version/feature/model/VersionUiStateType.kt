/*
 * Lists four UI states, from initial through error, as plain constants.
 */
package com.norrivia.version.feature.model

enum class VersionUiStateType {
    INITIAL_STATE,
    FETCHING,
    PROGRESSING,
    ERROR;
}
