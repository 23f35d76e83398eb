/*
 * Holds one MfaStart analytics event as an immutable value whose serializer the serialization
 * plugin generates. No parameter has a default, so decoding requires every key, even for the
 * nullable ones.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class MfaStartEvent(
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
     * The empty companion gives code elsewhere a place to declare companion extensions for this
     * type.
     */
    companion object {}

    // String form uses the event's own name
    override fun toString(): String =
        "MFAStart(eventLabel=$eventLabel, name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
