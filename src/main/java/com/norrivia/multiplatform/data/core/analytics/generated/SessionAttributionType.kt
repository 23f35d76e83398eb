/*
 * Lists how a session was attributed (push notification, link or deep link), plus an unspecified
 * entry; each value string equals its entry name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class SessionAttributionType(
    public val `value`: String,
) {
    SESSION_ATTRIBUTION_TYPE_UNSPECIFIED("SESSION_ATTRIBUTION_TYPE_UNSPECIFIED"),
    SESSION_ATTRIBUTION_TYPE_PUSH_NOTIFICATION("SESSION_ATTRIBUTION_TYPE_PUSH_NOTIFICATION"),
    SESSION_ATTRIBUTION_TYPE_AF_LINK("SESSION_ATTRIBUTION_TYPE_AF_LINK"),
    SESSION_ATTRIBUTION_TYPE_DEEP_LINK("SESSION_ATTRIBUTION_TYPE_DEEP_LINK"),
}
