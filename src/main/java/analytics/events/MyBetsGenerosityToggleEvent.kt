/*
 * Declares a serializable analytics event that adds a required type string ahead of the common
 * event fields. It is typed as both AnalyticsEvent and EventFields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsGenerosityToggleEvent(
  val type: String,
  override val name: String,
  override val action: String?,
  override val category: String?,
  override val label: String?,
  override val destinations: String?,
  override val applicablePlatforms: String?,
  override val conversion: Boolean?,
  override val owner: String?
): AnalyticsEvent(), EventFields {
  /**
   * Custom text lists type first and prints under the label MyBetsGenerosityToggle instead of the
   * data-class default.
   */
  override fun toString(): String =
    "MyBetsGenerosityToggle(type=$type, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
