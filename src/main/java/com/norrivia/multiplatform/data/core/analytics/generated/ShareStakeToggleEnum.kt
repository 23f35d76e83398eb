/*
 * Show and hide states of a share-stake toggle, plus an unspecified entry; each value string
 * matches its entry name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class ShareStakeToggleEnum(
    public val `value`: String,
) {
    SHARE_STAKE_TOGGLE_UNSPECIFIED("SHARE_STAKE_TOGGLE_UNSPECIFIED"),
    SHARE_STAKE_TOGGLE_SHOW("SHARE_STAKE_TOGGLE_SHOW"),
    SHARE_STAKE_TOGGLE_HIDE("SHARE_STAKE_TOGGLE_HIDE"),
}
