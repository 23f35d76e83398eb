/*
 * Declares a serializable AnalyticsEvent subtype holding match, pick and leg data plus the common
 * name-to-owner fields; only the last seven properties are nullable.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class BetBuilderUnavailableRemove(
val matchId: String,
val sportId: String,
val tournamentId: String,
val status: String,
val condition: String,
val pick: String,
val odd: String,
val numberOfLegs: Int,
val number: Int,
val name: String,
val action: String?,
val category: String?,
val label: String?,
val destinations: String?,
val applicablePlatforms: String?,
val conversion: Boolean?,
val owner: String?
) : AnalyticsEvent()
