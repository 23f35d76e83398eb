/*
 * An analytics event for completing KYC when reopening an account. It carries a required
 * usernameHash and name alongside nullable tracking fields. Its toString uses the label
 * ReopenAccountKYCComplete.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class ReopenAccountKycCompleteEvent(
    val usernameHash: String,
    val eventLabel: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    // Reports the event under its schema name.
    override fun toString(): String =
        "ReopenAccountKYCComplete(usernameHash=$usernameHash, eventLabel=$eventLabel, name=$name, " +
            "action=$action, category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"

    /**
     * An empty companion, so other code can declare extensions on
     * ReopenAccountKycCompleteEvent.Companion.
     */
    public companion object
}
