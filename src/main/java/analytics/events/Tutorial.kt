/*
 * Serializable analytics event extending AnalyticsEvent; title and name must be non-null Strings,
 * while the remaining seven fields may be null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class Tutorial(
    val title: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    companion object
}
