/*
 * Analytics event that carries only the shared fields: a required name plus seven nullable ones,
 * serialized by the plugin-supplied serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class RegistrationExitPopupShown(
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
