package analytics.events

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs darklyExpId and every inherited field, null or not.
 */
@Serializable
data class RegistrationDisplayOptions(
  val darklyExpId: String?,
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
