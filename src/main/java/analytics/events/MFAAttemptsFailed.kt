/*
 * Serializable event extending AnalyticsEvent that requires eventLabel and name and allows null
 * for the other seven fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class MFAAttemptsFailed(
    val eventLabel: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
