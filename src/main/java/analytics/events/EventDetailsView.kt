/*
 * Holds one serializable analytics event for a detail view: identifiers, team names, schedule and
 * three odds values, all as strings, alongside the shared EventFields members.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * The plugin builds this class's serializer from the constructor order below.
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
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields
