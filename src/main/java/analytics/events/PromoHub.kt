package analytics.events

import kotlinx.serialization.Serializable

/**
 * Only eventAction, eventLabel and name are required. promoId, bonusId and userId may be null.
 */
@Serializable
data class PromoHub(
    val eventAction: String,
    val eventLabel: String,
    val promoId: String?,
    val bonusId: String?,
    val userId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
