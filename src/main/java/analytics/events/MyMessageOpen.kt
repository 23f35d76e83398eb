/*
 * Holds an analytics event with required eventLabel, xpMessageType, deepLink and name strings plus
 * optional fields. Since it has no SerialName annotations, each property's own name is its
 * serialized key.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class MyMessageOpen(
    public val eventLabel: String,
    public val xpMessageType: String,
    public val deepLink: String,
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
