/*
 * Defines the KYCPending analytics event: a required name plus the optional common event fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class KYCPending(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
