/*
 * Serializable AnalyticsEvent record with fifteen non-null String fields about the event, followed
 * by a non-null name and seven nullable fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization derives the serializer from these constructor properties, so renaming them
 * changes the encoded keys.
 */
@Serializable
public data class BetslipEventAdd(
  public val eventLabel: String,
  public val eventName: String,
  public val eventId: String,
  public val eventType: String,
  public val oddValue: String,
  public val pick: String,
  public val tournamentName: String,
  public val sport: String,
  public val sportId: String,
  public val teamHomeName: String,
  public val teamAwayName: String,
  public val scheduled: String,
  public val oddsHome: String,
  public val oddsDraw: String,
  public val oddsAway: String,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val conversion: Boolean?,
  public val owner: String?,
) : AnalyticsEvent()
