package analytics.events

import kotlinx.serialization.Serializable

/** Analytics event for a game error. */
@Serializable
public data class GameError(
    val error: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
