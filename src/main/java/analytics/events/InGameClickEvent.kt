/*
 * Defines a serializable analytics event with a required type and name and seven nullable
 * attributes, keyed by property name.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
internal data class InGameClickEvent(
    val type: String,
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
     * Labels the output InGameClick, dropping the Event suffix, and lists all nine properties.
     */
    override fun toString(): String =
        "InGameClick(type=$type, name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, " +
            "owner=$owner)"
}
