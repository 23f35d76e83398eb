/*
 * Holds one analytics event for a banner click: two required strings, eventLabel and name, plus
 * seven nullable descriptive properties, serialized through the plugin.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class GameBannerClick(
    val eventLabel: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
