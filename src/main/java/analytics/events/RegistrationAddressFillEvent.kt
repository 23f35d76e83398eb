/*
 * Declares an analytics event with a required autofill flag and name, plus seven nullable
 * attributes, serializable through the kotlinx plugin.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * Properties serialize under their Kotlin names, such as applicablePlatforms.
 */
@Serializable
internal data class RegistrationAddressFillEvent(
    val autofill: Boolean,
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
     * Prints every property under a label that omits the class's Event suffix.
     */
    override fun toString(): String =
        "RegistrationAddressFill(autofill=$autofill, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
            "conversion=$conversion, owner=$owner)"
}
