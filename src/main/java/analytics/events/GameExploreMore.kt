/*
 * Holds the GameExploreMore analytics event: gameCategory and eventLabel plus eight overridden
 * event fields, all serialized by a plugin-generated serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class GameExploreMore(
    val gameCategory: String,
    val eventLabel: String?,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?
) : AnalyticsEvent(), EventFields {
    /**
     * The plugin places serializer() on this companion.
     */
    companion object
}
