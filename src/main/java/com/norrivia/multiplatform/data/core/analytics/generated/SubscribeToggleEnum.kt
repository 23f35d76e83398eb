/*
 * A subscribe-or-unsubscribe choice with an unspecified entry; each value string equals its name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class SubscribeToggleEnum(
    public val `value`: String,
) {
    SUBSCRIBE_TOGGLE_UNSPECIFIED("SUBSCRIBE_TOGGLE_UNSPECIFIED"),
    SUBSCRIBE("SUBSCRIBE"),
    UNSUBSCRIBE("UNSUBSCRIBE"),
}
