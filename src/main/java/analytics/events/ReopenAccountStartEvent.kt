/*
 * Defines a serializable event for the start of reopening an account. It adds a required
 * usernameHash and a nullable eventLabel to the shared event fields.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so the serializer marks every property as a required element,
 * the nullable ones included. applicablePlatforms is renamed to applicable_platforms.
 */
@Serializable
data class ReopenAccountStartEvent(
    @SerialName("usernameHash")
    val usernameHash: String,
    val eventLabel: String?,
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
     * The printed label leaves out the Event suffix.
     */
    override fun toString(): String =
        "ReopenAccountStart(usernameHash=$usernameHash, eventLabel=$eventLabel, name=$name, action=$action, " +
            "category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"

    companion object
}
