package analytics.events

import kotlinx.serialization.Serializable

/**
 * Only the three utm fields are non-null; the remaining campaign fields and every inherited field
 * except name may be null.
 */
@Serializable
public data class SessionType(
    val utmCampaign: String,
    val utmSource: String,
    val utmMedium: String,
    val utmContent: String?,
    val utmTerm: String?,
    val afCampaign: String?,
    val afPartnerId: String?,

    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
): AnalyticsEvent() {
    public companion object
}
