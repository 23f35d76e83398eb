package analytics.events

import kotlinx.serialization.Serializable

/**
 * userId and name are required, and the other inherited event properties may be null.
 */
@Serializable
data class SessionUser(
    val userId: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
