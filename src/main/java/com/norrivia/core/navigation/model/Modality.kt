/*
 * Whether a screen is shown modally, non-modally, or left unspecified.
 */
package com.norrivia.core.navigation.model

enum class Modality {
    UNSPECIFIED,
    MODAL,
    NON_MODAL
}
