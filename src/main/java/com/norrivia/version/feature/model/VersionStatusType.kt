/*
 * Lists four update states; the last two count as mandatory in VersionInputData.
 */
package com.norrivia.version.feature.model

enum class VersionStatusType {
    NO_UPDATE_AVAILABLE,
    UPDATE_AVAILABLE,
    MANDATORY_AVAILABLE,
    FORCED_REQUIRED;
}
