/*
 * Holds one analytics event as an AnalyticsEvent; @Serializable derives its serializer, and since
 * no property has a default, every one is required.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class PE123ChallengeSeen(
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
