/*
 * Serializable analytics event that adds required matchId, sportId, tournamentId, status and new
 * strings in front of the shared name and nullable metadata fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class BetBuilderConflictingSelectionsC(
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
) : AnalyticsEvent()
