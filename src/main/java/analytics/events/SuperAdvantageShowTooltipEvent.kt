/*
 * Holds an analytics event that adds a required sportId to the required name and seven optional
 * shared attributes, and @Serializable makes it encodable through kotlinx.serialization.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class SuperAdvantageShowTooltipEvent(
  val sportId: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val conversion: Boolean?,
  val owner: String?,
) : AnalyticsEvent() {
    /**
     * The label SuperAdvantageShowTooltip drops the Event suffix, and sportId is printed first, in
     * constructor order.
     */
    override fun toString(): String =
        "SuperAdvantageShowTooltip(sportId=$sportId, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
            "conversion=$conversion, owner=$owner)"

    companion object
  }
