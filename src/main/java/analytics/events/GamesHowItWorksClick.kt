package analytics.events

import kotlinx.serialization.Serializable

/**
 * The plugin-generated serializer treats every property here as required, including nullable ones
 * like darklyExpId.
 */
@Serializable
data class GamesHowItWorksClick(
    val gameCategory: String,
    val darklyExpId: String?,
    val eventLabel: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent() {
    /**
     * This explicit companion lets code declare extensions on GamesHowItWorksClick.Companion.
     */
    companion object
}
