package analytics.events

import kotlinx.serialization.Serializable

/**
 * Written from BetBuilderLegUncombinableTapSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class BetBuilderLegUncombinableTap(
    val matchId: String,
    val sportId: String,
    val tournamentId: String,
    val status: String,
    val marketId: String,
    val marketName: String,
    val pick: String,
    val odd: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
