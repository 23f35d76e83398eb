/*
 * Link types: an unspecified default and a game-category link.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class BigLinkType(public val value: String) {
    BIG_LINK_TYPE_UNSPECIFIED("BIG_LINK_TYPE_UNSPECIFIED"),
    BIG_LINK_TYPE_GAME_CATEGORY("BIG_LINK_TYPE_GAME_CATEGORY"),
}
