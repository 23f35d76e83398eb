package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property lacks a default, so decoding requires all keys, nullable ones included;
 * applicablePlatforms uses the key "applicable_platforms".
 */
@Serializable
data class ReopenAccountStartEvent(
    @SerialName("usernameHash")
    val usernameHash: String,
    val eventLabel: String?,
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
     * Prints "ReopenAccountStart" without the Event suffix, listing every property in declaration
     * order.
     */
    override fun toString(): String =
        "ReopenAccountStart(usernameHash=$usernameHash, eventLabel=$eventLabel, name=$name, action=$action, " +
            "category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"

    companion object
}
