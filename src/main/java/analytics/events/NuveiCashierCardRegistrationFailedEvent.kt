/*
 * Defines a serializable AnalyticsEvent subtype carrying a non-null name plus optional action,
 * category, label, destinations, platforms, conversion flag and owner.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The plugin derives the serializer from constructor order, so reordering properties changes their
 * element indices.
 */
@Serializable
data class NuveiCashierCardRegistrationFailedEvent(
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
    // Reports the event under its name without the class suffix
    override fun toString(): String =
        "NuveiCashierCardRegistrationFailed(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
