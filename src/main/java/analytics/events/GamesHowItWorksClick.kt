/*
 * Holds one analytics event with a gameCategory, a nullable darklyExpId and an eventLabel, next to
 * the shared fields it overrides from the EventFields interface, serializable through
 * kotlinx.serialization.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class GamesHowItWorksClick(
    val gameCategory: String,
    val darklyExpId: String?,
    val eventLabel: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?
) : AnalyticsEvent(), EventFields {
    companion object
}
