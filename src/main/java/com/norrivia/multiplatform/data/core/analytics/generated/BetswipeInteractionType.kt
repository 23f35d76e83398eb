/*
 * Lists how a betswipe interaction happened, each value repeating its constant name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class BetswipeInteractionType(public val value: String) {
    BETSWIPE_INTERACTION_TYPE_UNSPECIFIED("BETSWIPE_INTERACTION_TYPE_UNSPECIFIED"),
    SWIPE("SWIPE"),
    CLICK("CLICK"),
}
