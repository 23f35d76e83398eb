/*
 * Declares a serializable analytics event that holds two required strings, a required name and
 * seven nullable attributes.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
internal data class BetslipTypeEvent(
    val type: String,
    val eventLabel: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent() {
    /**
     * Labels the output BetslipType, without the Event suffix, followed by all ten properties.
     */
    override fun toString(): String =
        "BetslipType(type=$type, eventLabel=$eventLabel, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
            "conversion=$conversion, owner=$owner)"
}
