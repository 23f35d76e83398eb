/*
 * Lineup display states (lineup, squad, formation, predicted lineup), plus an unspecified entry,
 * each valued by its own name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class StatsLineupState(
    public val `value`: String,
) {
    STATS_LINEUP_STATE_UNSPECIFIED("STATS_LINEUP_STATE_UNSPECIFIED"),
    LINEUP("LINEUP"),
    SQUAD("SQUAD"),
    FORMATION("FORMATION"),
    PREDICTED_LINEUP("PREDICTED_LINEUP"),
}
