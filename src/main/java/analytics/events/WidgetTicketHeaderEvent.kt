/*
 * Holds one ticket-header widget analytics event with two non-null strings, eventAction and name,
 * and seven nullable fields; lacking defaults, every key is required when decoding.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class WidgetTicketHeaderEvent(
  public val eventAction: String,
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
