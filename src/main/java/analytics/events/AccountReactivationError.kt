/*
 * Serializable analytics event record with a required event name and optional action, category,
 * label, destinations, platforms, conversion flag and owner.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class AccountReactivationError(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent() {
    companion object
}
