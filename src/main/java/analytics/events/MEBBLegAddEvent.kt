package analytics.events

import kotlinx.serialization.Serializable

/**
 * Written from MEBBLegAddSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class MEBBLegAddEvent(
    val matchId: String,
    val position: Int,
    val marketCategory: String,
    val availableMarketIdList: String,
    val marketId: String,
    val marketPosition: Int,
    val oddId: String,
    val odd: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
