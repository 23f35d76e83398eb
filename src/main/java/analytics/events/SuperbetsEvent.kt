package analytics.events

import kotlinx.serialization.Serializable

/**
 * The five event-specific fields are non-null strings, unlike every inherited field except name.
 */
@Serializable
public data class SuperbetsEvent(
    val position: String,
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
