/*
 * Declares a serializable analytics event with four required strings (eventAction, eventLabel,
 * cd3, name) and seven nullable fields, including a Boolean conversion.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class NuveiCashierFieldComplete(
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
): AnalyticsEvent() {
  companion object
}
