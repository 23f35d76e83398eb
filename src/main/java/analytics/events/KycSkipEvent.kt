package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class KycSkipEvent(
    val eventLabel: String?,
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
     * Prints the label "KYCSkip" instead of the class name. eventLabel is a separate field from
     * the inherited label.
     */
    override fun toString(): String =
        "KYCSkip(eventLabel=$eventLabel, name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, " +
            "owner=$owner)"
}
