/*
 * Holds an analytics event with one required name and seven optional attributes as an
 * AnalyticsEvent subtype that kotlinx.serialization can encode.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationDepositPromptClickExploreEvent(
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
     * Prints the label without the Event suffix of the class name, listing properties in
     * constructor order.
     */
    override fun toString(): String =
        "RegistrationDepositPromptClickExplore(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, " +
            "owner=$owner)"

    companion object
  }
