package analytics.events

import kotlinx.serialization.Serializable

/**
 * toString prints ReopenAccountKYCIntent rather than the class name. usernameHash is its own
 * property, the rest override the base event, and all appear in equals and toString.
 */
@Serializable
data class ReopenAccountKycIntentEvent(
    val usernameHash: String,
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
        "ReopenAccountKYCIntent(usernameHash=$usernameHash, eventLabel=$eventLabel, name=$name, action=$action, " +
            "category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
