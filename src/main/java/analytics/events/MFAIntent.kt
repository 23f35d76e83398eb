/*
 * Analytics event that adds a nullable eventLabel before the required name and seven nullable
 * fields, serialized by default @Serializable.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class MFAIntent internal constructor(
    val eventLabel: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent()
