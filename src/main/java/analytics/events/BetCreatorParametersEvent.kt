/*
 * Declares an analytics event that carries a required source and name plus seven nullable
 * attributes, and that can be serialized and printed.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * Nullable parameters have no defaults, so the library treats every property as required when
 * decoding.
 */
@Serializable
data class BetCreatorParametersEvent(
    val source: String,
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
     * Prints the name without the Event suffix, unlike the default data class toString.
     */
    override fun toString(): String =
        "BetCreatorParameters(source=$source, name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, " +
            "owner=$owner)"
}
