package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class Pe131DescriptiveOddButtonShownEvent(
  val variant: String,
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
   * Prints variant ahead of the shared properties, with nulls printed as null. The prefix drops
   * the Event suffix.
   */
  override fun toString(): String =
    "Pe131DescriptiveOddButtonShown(variant=$variant, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
