/*
 * Analytics event that adds a required type, an Int roundID and betRadarID to the shared required
 * name and its seven nullable fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class SuperPronoPromptClick(
  val type: String,
  val roundID: Int,
  val betRadarID: String,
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
