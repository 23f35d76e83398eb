/*
 * Analytics event carrying a required sportId and name plus seven nullable fields, encoded and
 * decoded by kotlinx.serialization via @Serializable.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class SuperAdvantageHideTooltip(
    val sportId: String,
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
