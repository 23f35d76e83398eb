/*
 * Holds a KYCComplete analytics event: required applicationId and name, nullable attributes,
 * default @Serializable handling.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class KYCComplete(
    val applicationId: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
