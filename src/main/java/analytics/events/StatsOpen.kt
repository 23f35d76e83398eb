package analytics.events

import kotlinx.serialization.Serializable

/**
 * Written from StatsOpenSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class StatsOpen(
    val screenName: String?,
    val sportId: String?,
    val playerId: String?,
    val teamId: String?,
    val competitionId: String?,
    val matchId: String?,
    val categoryId: String?,
    val matchStatus: String?,
    val competitionStatus: String?,
    val homeTeamId: String?,
    val awayTeamId: String?,
    val seasonId: String?,
    val statId: String?,
    val filterValue: String?,
    val lineupState: String?,
    val statistics: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
