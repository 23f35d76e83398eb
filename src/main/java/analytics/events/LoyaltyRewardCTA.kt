/*
 * Declares a serializable analytics event whose only required values are type and name; the other
 * seven may be null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyRewardCTA(
  val type: String,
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
