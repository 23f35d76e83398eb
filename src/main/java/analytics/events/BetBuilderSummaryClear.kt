/*
 * Holds a serializable analytics event with match, sport, tournament, pick and odd strings, an Int
 * leg count and the shared fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class BetBuilderSummaryClear(
    val matchId: String,
    val sportId: String,
    val tournamentId: String,
    val status: String,
    val condition: String,
    val pick: String,
    val odd: String,
    val numberOfLegs: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
