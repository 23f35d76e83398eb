package analytics.events

import kotlinx.serialization.Serializable

/**
 * Written from BetBuilderEventCardLabelSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class BetBuilderEventCardLabel(
    val location: String,
    val sportId: String,
    val tournamentId: String,
    val matchId: String,
    val status: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
