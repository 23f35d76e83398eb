package analytics.events

import kotlinx.serialization.Serializable

/**
 * Written from VerifyMobileInputCodeSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class VerifyMobileInputCodeEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
