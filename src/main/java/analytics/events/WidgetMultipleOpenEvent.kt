/*
 * Holds a widget multiple open event: a required name and nullable action, category, label,
 * destinations, applicablePlatforms, conversion and owner fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class WidgetMultipleOpenEvent(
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
     * Prints WidgetMultipleOpen and all eight properties in declaration order.
     */
    override fun toString(): String =
        "WidgetMultipleOpen(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
            "conversion=$conversion, owner=$owner)"
}
