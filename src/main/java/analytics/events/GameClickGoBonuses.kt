package analytics.events

import kotlinx.serialization.Serializable

/**
 * It has the same shape as ChangePasswordOpen: name plus the seven shared nullable fields.
 */
@Serializable
data class GameClickGoBonuses(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
): AnalyticsEvent()
