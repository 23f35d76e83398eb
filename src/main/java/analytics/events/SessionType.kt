/*
 * Holds a serializable analytics event with three required UTM strings and four optional campaign
 * fields, plus the shared event fields it overrides.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class SessionType(
    val utmCampaign: String,
    val utmSource: String,
    val utmMedium: String,
    val utmContent: String?,
    val utmTerm: String?,
    val afCampaign: String?,
    val afPartnerId: String?,

    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?
): AnalyticsEvent(), EventFields {
    /**
     * The empty companion is where the plugin-generated serializer() accessor lives.
     */
    public companion object
}
