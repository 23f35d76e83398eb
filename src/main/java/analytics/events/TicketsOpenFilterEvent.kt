/*
 * Defines a serializable event for opening a tickets filter. It adds a required type and a
 * nullable darklyExpId to the shared event fields.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no default values, every property becomes a required element, the nullable ones included.
 * Only applicablePlatforms gets a different key, applicable_platforms.
 */
@Serializable
data class TicketsOpenFilterEvent(
    @SerialName("type")
    val type: String,
    @SerialName("darklyExpId")
    val darklyExpId: String?,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    @SerialName("applicable_platforms")
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields {
    /**
     * The printed label leaves out the Event suffix but lists every property.
     */
    override fun toString(): String =
        "TicketsOpenFilter(type=$type, darklyExpId=$darklyExpId, name=$name, action=$action, " +
            "category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"

    companion object
}
