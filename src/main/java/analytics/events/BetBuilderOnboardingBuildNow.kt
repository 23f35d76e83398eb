/*
 * Data-only analytics event whose serializer comes from the Serializable plugin. matchId through
 * name are required, while action through owner may be null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class BetBuilderOnboardingBuildNow(
  val matchId: String,
  val sportId: String,
  val tournamentId: String,
  val status: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val conversion: Boolean?,
  val owner: String?,
) : AnalyticsEvent() {
  public companion object
}
