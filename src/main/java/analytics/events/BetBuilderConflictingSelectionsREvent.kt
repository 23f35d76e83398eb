/*
 * Holds one analytics event about conflicting bet builder selections: match, sport and tournament
 * ids, status and new, then name plus seven nullable fields. No property has a default, so
 * decoding needs every key.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class BetBuilderConflictingSelectionsREvent(
  public val matchId: String,
  public val sportId: String,
  public val tournamentId: String,
  public val status: String,
  public val new: String,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val conversion: Boolean?,
  public val owner: String?,
) : AnalyticsEvent() {
  public companion object
}
