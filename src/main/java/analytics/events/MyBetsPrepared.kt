package analytics.events

import kotlinx.serialization.Serializable

/**
 * The serializer comes from the plugin, keyed by property names, with only the base event fields.
 */
@Serializable
data class MyBetsPrepared(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent() {
    companion object
}
