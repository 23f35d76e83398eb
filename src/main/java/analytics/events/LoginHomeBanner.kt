/*
 * Analytics event with only the common fields: name is required, the rest may be null, and
 * @Serializable supplies serialization.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class LoginHomeBanner(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
