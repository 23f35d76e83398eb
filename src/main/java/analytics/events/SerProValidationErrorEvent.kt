package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class SerProValidationErrorEvent(
    val errorMessage: String,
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
     * Omits the Event suffix and lists every constructor property by hand, so any new property has
     * to be added here as well.
     */
    override fun toString(): String =
        "SerProValidationError(errorMessage=$errorMessage, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
            "conversion=$conversion, owner=$owner)"
}
