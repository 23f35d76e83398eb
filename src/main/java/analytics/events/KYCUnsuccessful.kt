package analytics.events

import kotlinx.serialization.Serializable

/**
 * Serialized by KycUnsuccessfulSerializer, not a generated one. eventLabel and the inherited
 * properties must be handled there.
 */
@Serializable(with = KycUnsuccessfulSerializer::class)
data class KYCUnsuccessful(
    val eventLabel: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
