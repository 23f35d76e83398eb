package analytics.events

import kotlinx.serialization.Serializable

/**
 * No property has a default, so each must appear on decode, nulls included.
 */
@Serializable
data class SuperPronoAnswerClick(
  val roundID: Int,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val conversion: Boolean?,
  val owner: String?,
) : AnalyticsEvent() {
  companion object
}
