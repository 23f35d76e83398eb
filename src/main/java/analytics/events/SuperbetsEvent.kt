/*
 * Declares an analytics event with five required position, sport, tournament, match and status
 * strings alongside the eight shared event fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class SuperbetsEvent(
    val position: String,
    val sportId: String,
    val tournamentId: String,
    val matchId: String,
    val status: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields
