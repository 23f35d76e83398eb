/*
 * Serializable AnalyticsEvent subclass holding required match, sport and tournament IDs, status,
 * new and name strings, plus seven nullable fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class BetBuilderConflictingSelections(
    val matchId: String,
    val sportId: String,
    val tournamentId: String,
    val status: String,
    val new: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
): AnalyticsEvent()
