/*
 * Serializable analytics event with a required event label and name plus optional action,
 * category, label, destinations, platforms, conversion and owner.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class TimeFilter(
    val eventLabel: String,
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
