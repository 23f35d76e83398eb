/*
 * Defines an analytics event carrying only the shared name and nullable metadata fields. The
 * kotlinx plugin supplies its serializer via @Serializable.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class PE123BetNowClicked (
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
): AnalyticsEvent(), EventFields {
    companion object
}
