/*
 * Defines a serializable analytics event that carries only the shared event fields. Each field
 * uses its property name as its key, except applicablePlatforms, which is written as
 * applicable_platforms.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountReactivationSuccessfulEvent(
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    @SerialName("applicable_platforms")
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields {
    /**
     * Prints the name without the Event suffix, followed by every property.
     */
    override fun toString(): String =
        "AccountReactivationSuccessful(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
            "conversion=$conversion, owner=$owner)"

    companion object
}
