/*
 * Fifteen betting room filters, each with a value string identical to its constant name. Unlike
 * the enums here that have companions, it defines no serializer of its own.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class BettingRoomFiltersEnum(public val value: String) {
    /**
     * Only the first two entries carry the BETTING_ROOM_FILTER prefix; the rest use bare names.
     */
    BETTING_ROOM_FILTER_UNSPECIFIED("BETTING_ROOM_FILTER_UNSPECIFIED"),
    BETTING_ROOM_FILTER_POPULAR("BETTING_ROOM_FILTER_POPULAR"),
    IN_PLAY("IN_PLAY"),
    LATEST_WINNING("LATEST_WINNING"),
    ODDS_BETWEEN_10_100("ODDS_BETWEEN_10_100"),
    ODDS_GT_100("ODDS_GT_100"),
    UNLUCKY_1_DAY("UNLUCKY_1_DAY"),
    LATEST("LATEST"),
    BIG_WIN_1_DAY("BIG_WIN_1_DAY"),
    BIG_WIN_7_DAYS("BIG_WIN_7_DAYS"),
    UNLUCKY_7_DAYS("UNLUCKY_7_DAYS"),
    FAVORITE("FAVORITE"),
    SUPER_BETS("SUPER_BETS"),
    SUPER_SPECIAL("SUPER_SPECIAL"),
    FINISHED("FINISHED"),
}
