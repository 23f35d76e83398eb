/*
 * Defines a serializable AnalyticsEvent with one required name and seven nullable metadata fields,
 * plus an empty companion object.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationDepositPrompt(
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
