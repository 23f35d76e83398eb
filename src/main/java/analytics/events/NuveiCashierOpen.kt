package analytics.events

import kotlinx.serialization.Serializable

/**
 * With no default values, every property is required when decoding, even the nullable ones.
 */
@Serializable
data class NuveiCashierOpen(
  val eventAction: String,
  val eventLabel: String,
  val cd3: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val conversion: Boolean?,
  val owner: String?,
) : AnalyticsEvent() {
  /**
   * Left empty so that members can be attached as extensions on NuveiCashierOpen.Companion.
   */
  companion object
}
