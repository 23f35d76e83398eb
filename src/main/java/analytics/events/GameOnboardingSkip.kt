/*
 * Analytics event with no payload beyond the shared event fields, of which only name must be
 * non-null, encoded by its @Serializable plugin serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class GameOnboardingSkip(
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields {
    companion object
}
