package analytics.events

import kotlinx.serialization.Serializable

/**
 * position and marketPosition are Int. availableMarketIdList is held as a single String rather
 * than a collection.
 */
@Serializable
data class MEBBMarketClick(
    val matchId: String,
    val position: Int,
    val marketCategory: String,
    val availableMarketIdList: String,
    val marketId: String,
    val marketPosition: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
