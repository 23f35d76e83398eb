/*
 * Defines a serializable analytics event that adds a nullable darklyExpId string to the shared
 * name, metadata and conversion fields it overrides from EventFields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationDisplayOptions(
  val darklyExpId: String?,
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
