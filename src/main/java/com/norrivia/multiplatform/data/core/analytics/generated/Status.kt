/*
 * Match phases before, during and after play, plus not-live and unspecified entries, each valued
 * by name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class Status(
    public val `value`: String,
) {
    STATUS_UNSPECIFIED("STATUS_UNSPECIFIED"),
    PREMATCH("PREMATCH"),
    LIVE("LIVE"),
    POSTMATCH("POSTMATCH"),
    NOT_LIVE("NOT_LIVE"),
}
