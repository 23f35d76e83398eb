package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding requires every key, nullable ones included.
 * applicablePlatforms is read from "applicable_platforms".
 */
@Serializable
data class AccountReactivationSuccessfulEvent(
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
    /**
     * Prints "AccountReactivationSuccessful" without the Event suffix.
     */
    override fun toString(): String =
        "AccountReactivationSuccessful(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
            "conversion=$conversion, owner=$owner)"

    companion object
}
