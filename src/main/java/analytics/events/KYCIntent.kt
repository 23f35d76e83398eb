/*
 * Serializable event extending AnalyticsEvent whose required fields are status and name;
 * eventLabel and the remaining seven may be null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class KYCIntent(
    val status: String,
    val eventLabel: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
