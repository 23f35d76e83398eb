package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property lacks a default, so decoding requires all keys, even darklyExpId. Only
 * applicablePlatforms is renamed, to "applicable_platforms".
 */
@Serializable
data class TicketsOpenFilterEvent(
    @SerialName("type")
    val type: String,
    @SerialName("darklyExpId")
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    /**
     * Prints "TicketsOpenFilter" without the Event suffix, listing every property in declaration
     * order.
     */
    override fun toString(): String =
        "TicketsOpenFilter(type=$type, darklyExpId=$darklyExpId, name=$name, action=$action, " +
            "category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"

    companion object
}
