/*
 * Holds ten event values as an AnalyticsEvent subtype. @Serializable has the kotlinx.serialization
 * plugin generate its serializer, which is reached through the companion.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsSidebarEvent(
    val type: String,
    val status: String,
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
     * Replaces the data-class form. The label reads MyBetsSidebar, without Event, and nulls print
     * as null.
     */
    override fun toString(): String =
        "MyBetsSidebar(type=$type, status=$status, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
            "conversion=$conversion, owner=$owner)"

    companion object
}
