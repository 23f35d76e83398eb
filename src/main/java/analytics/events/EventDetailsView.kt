package analytics.events

import kotlinx.serialization.Serializable

/**
 * Event-specific fields are non-null with no defaults, so decoding fails if one is absent. Odds
 * and scheduled are held as strings.
 */
@Serializable
data class EventDetailsView(
    val eventId: String,
    val eventType: String,
    val tournamentName: String,
    val sport: String,
    val sportId: String,
    val teamHomeName: String,
    val teamAwayName: String,
    val scheduled: String,
    val oddsHome: String,
    val oddsDraw: String,
    val oddsAway: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
