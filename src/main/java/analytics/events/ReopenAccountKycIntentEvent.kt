/*
 * Holds one ReopenAccountKyc intent analytics event as an immutable value with a plugin-generated
 * serializer. It pairs a required usernameHash and a nullable eventLabel with the shared event
 * fields; having no defaults, every key must be present when decoding.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class ReopenAccountKycIntentEvent(
    val usernameHash: String,
    val eventLabel: String?,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields {
    /**
     * The empty companion gives code elsewhere a place for companion extensions on this type.
     */
    companion object {}

    // String form uses the event's own name
    override fun toString(): String =
        "ReopenAccountKYCIntent(usernameHash=$usernameHash, eventLabel=$eventLabel, name=$name, action=$action, " +
            "category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
