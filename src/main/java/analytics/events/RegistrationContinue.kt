/*
 * Declares a serializable analytics event in which only name is required; eventStatus, darklyExpId
 * and the seven descriptive fields from action to owner may be null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationContinue(
  val eventStatus: String?,
  val darklyExpId: String?,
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
