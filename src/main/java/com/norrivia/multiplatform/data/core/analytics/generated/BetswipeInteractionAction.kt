/*
 * Three betswipe actions, each value string equal to its constant name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class BetswipeInteractionAction(public val value: String) {
    BETSWIPE_INTERACTION_ACTION_UNSPECIFIED("BETSWIPE_INTERACTION_ACTION_UNSPECIFIED"),
    ACCEPT("ACCEPT"),
    REJECT("REJECT"),
}
