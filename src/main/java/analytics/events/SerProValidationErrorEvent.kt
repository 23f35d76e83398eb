/*
 * Carries a serialization-validation error event: its own errorMessage string plus overridden name
 * and optional fields, all constructor properties covered by @Serializable.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class SerProValidationErrorEvent(
    val errorMessage: String,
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
     * Prints each constructor property under the label SerProValidationError; a property added
     * later must be added here as well.
     */
    override fun toString(): String =
        "SerProValidationError(errorMessage=$errorMessage, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
            "conversion=$conversion, owner=$owner)"
}
