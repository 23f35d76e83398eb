/*
 * Defines a serializable analytics event that adds three required strings, eventAction, eventLabel
 * and cd3, to the shared name, optional metadata and conversion fields from EventFields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class NuveiCashierOpen(
  val eventAction: String,
  val eventLabel: String,
  val cd3: String,
  override val name: String,
  override val action: String?,
  override val category: String?,
  override val label: String?,
  override val destinations: String?,
  override val applicablePlatforms: String?,
  override val conversion: Boolean?,
  override val owner: String?,
) : AnalyticsEvent(), EventFields {
  companion object
}
