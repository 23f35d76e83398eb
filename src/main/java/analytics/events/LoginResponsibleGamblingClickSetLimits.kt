/*
 * Declares a serializable AnalyticsEvent with only the common fields: name is required, the rest
 * are nullable, and none has a default.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponsibleGamblingClickSetLimits(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    companion object
}
