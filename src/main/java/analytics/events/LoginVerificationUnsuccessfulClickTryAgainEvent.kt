/*
 * Defines an analytics event as a serializable subtype of AnalyticsEvent, holding a required name
 * and seven nullable attributes. Its serial keys match the property names except
 * applicablePlatforms, which is encoded as applicable_platforms.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The plugin builds this serializer from the constructor, so renaming a property without a
 * SerialName changes its encoded key.
 */
@Serializable
data class LoginVerificationUnsuccessfulClickTryAgainEvent(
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
        "LoginVerificationUnsuccessfulClickTryAgain(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
