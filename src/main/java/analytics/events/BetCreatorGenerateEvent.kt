/*
 * Holds one analytics event as an immutable AnalyticsEvent, with six required strings and seven
 * nullable ones. @Serializable has the serialization plugin derive its serializer, which is
 * reached through the empty companion object.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class BetCreatorGenerateEvent(
  val oddValue: String,
  val totalOdds: String,
  val type: String,
  val sportId: String,
  val marketId: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val conversion: Boolean?,
  val owner: String?,
) : AnalyticsEvent() {
  // The text form names the event without the "Event" suffix.
  override fun toString(): String =
      "BetCreatorGenerate(oddValue=$oddValue, totalOdds=$totalOdds, type=$type, sportId=$sportId, " +
          "marketId=$marketId, name=$name, action=$action, category=$category, label=$label, " +
          "destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
          "conversion=$conversion, owner=$owner)"

  public companion object
}
