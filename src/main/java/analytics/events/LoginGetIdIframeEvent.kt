package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class LoginGetIdIframeEvent(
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
   * Lists all eight properties, and a null one prints as the text null. The printed prefix is
   * LoginGetIDIFrame, not the class name.
   */
  override fun toString(): String =
    "LoginGetIDIFrame(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
