/*
 * Holds a required name and seven nullable attributes as an AnalyticsEvent subtype that kotlinx
 * serialization can encode and decode.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so the plugin treats each key as required; only name rejects a null
 * value.
 */
@Serializable
data class RegisterButtonClickedEvent(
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
        "RegisterButtonClicked(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
