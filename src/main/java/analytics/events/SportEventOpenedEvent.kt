/*
 * Declares an analytics event with a required name and seven nullable attributes, serializable
 * through the kotlinx plugin.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
internal data class SportEventOpenedEvent(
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
     * Prints all eight properties under a label shorter than the class name.
     */
    override fun toString(): String =
        "SportEventOpened(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, " +
            "owner=$owner)"
}
