/*
 * Names the detail screens that stats can lead to (match, team, competition, player), plus an
 * unspecified entry; every value string equals its name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class StatsDestinationScreenName(
    public val `value`: String,
) {
    STATS_DESTINATION_SCREEN_UNSPECIFIED("STATS_DESTINATION_SCREEN_UNSPECIFIED"),
    MATCH_DETAILS("MATCH_DETAILS"),
    TEAM_DETAILS("TEAM_DETAILS"),
    COMPETITION_DETAILS("COMPETITION_DETAILS"),
    PLAYER_DETAILS("PLAYER_DETAILS"),
}
