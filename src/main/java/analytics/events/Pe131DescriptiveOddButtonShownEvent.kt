/*
 * Declares a serializable analytics event that carries a required variant string plus the common
 * event fields. It is typed as both AnalyticsEvent and EventFields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class Pe131DescriptiveOddButtonShownEvent(
  val variant: String,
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
   * Custom text lists variant first and prints under the label Pe131DescriptiveOddButtonShown
   * instead of the data-class default.
   */
  override fun toString(): String =
    "Pe131DescriptiveOddButtonShown(variant=$variant, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
