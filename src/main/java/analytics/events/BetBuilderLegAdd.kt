package analytics.events

import kotlinx.serialization.Serializable

/**
 * Analytics event for adding a bet builder leg.
 */
@Serializable
public data class BetBuilderLegAdd(
    val matchId: String,
    val sportId: String,
    val tournamentId: String,
    val status: String,
    val marketId: String,
    val marketName: String,
    val pick: String,
    val odd: String,
    val position: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
