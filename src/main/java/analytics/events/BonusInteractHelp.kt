/*
 * Carries one analytics event as immutable data: a required eventLabel and name, seven nullable
 * descriptive fields, and a serializer produced by the @Serializable annotation.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class BonusInteractHelp(
    public val eventLabel: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent() {
    public companion object
}
