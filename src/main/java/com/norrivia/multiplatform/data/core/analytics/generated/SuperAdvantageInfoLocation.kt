/*
 * Four places where super advantage info can appear; unlike its neighbours, this enum has no
 * unspecified entry.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class SuperAdvantageInfoLocation(
    public val `value`: String,
) {
    SINGLES_OFFER("SINGLES_OFFER"),
    BET_BUILDER("BET_BUILDER"),
    SUPER_BETS("SUPER_BETS"),
    MULTI_BET_BUILDER("MULTI_BET_BUILDER"),
}
