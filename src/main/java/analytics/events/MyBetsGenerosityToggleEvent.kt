package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsGenerosityToggleEvent(
  val type: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val conversion: Boolean?,
  val owner: String?
): AnalyticsEvent() {
  /**
   * Prints type first, then the shared properties, with a null shown as null. The prefix omits the
   * Event suffix.
   */
  override fun toString(): String =
    "MyBetsGenerosityToggle(type=$type, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
