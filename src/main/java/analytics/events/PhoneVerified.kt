/*
 * Analytics event with only the shared fields: a required name, nullable rest, and a serializer
 * from @Serializable.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class PhoneVerified(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
