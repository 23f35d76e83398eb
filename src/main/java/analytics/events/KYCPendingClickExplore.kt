/*
 * Analytics event with a non-null name and seven nullable details, using the default @Serializable
 * serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class KYCPendingClickExplore internal constructor(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent()
