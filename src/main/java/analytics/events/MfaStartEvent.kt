package analytics.events

import kotlinx.serialization.Serializable

/**
 * toString prints MFAStart rather than the class name. equals, hashCode and copy still cover every
 * constructor property, including the nullable eventLabel.
 */
@Serializable
data class MfaStartEvent(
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
    companion object {}

    // String form uses the event's own name
    override fun toString(): String =
        "MFAStart(eventLabel=$eventLabel, name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
