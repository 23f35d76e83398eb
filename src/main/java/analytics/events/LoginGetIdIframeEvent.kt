/*
 * Declares a serializable analytics event holding the common event fields, with name required and
 * the others nullable. It is typed as both AnalyticsEvent and EventFields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class LoginGetIdIframeEvent(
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
   * Replaces the data-class default text and prints under the label LoginGetIDIFrame.
   */
  override fun toString(): String =
    "LoginGetIDIFrame(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
