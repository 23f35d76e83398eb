package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SuperPronoPlayEvent(
        @SerialName(value = "roundID")
        val roundID: Int,
        @SerialName(value = "name")
        val name: String,
        @SerialName(value = "action")
        val action: String?,
        @SerialName(value = "category")
        val category: String?,
        @SerialName(value = "label")
        val label: String?,
        @SerialName(value = "destinations")
        val destinations: String?,
        @SerialName(value = "applicable_platforms")
        val applicablePlatforms: String?,
        @SerialName(value = "conversion")
        val conversion: Boolean?,
        @SerialName(value = "owner")
        val owner: String?,
) : AnalyticsEvent() {
    // Reports the event's own name rather than the class name
    override fun toString(): String =
        "SuperPronoPlay(roundID=$roundID, name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, " +
            "owner=$owner)"

    /**
     * An empty companion still gives callers a Companion receiver for extension functions.
     */
    public companion object
}
