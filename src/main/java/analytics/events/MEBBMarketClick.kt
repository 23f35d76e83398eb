/*
 * Holds one serializable analytics event for a market click, with identifiers, a category and two
 * integer positions, plus the shared EventFields members.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * availableMarketIdList is a single String, not a collection, and both positions are Int.
 */
@Serializable
data class MEBBMarketClick(
    val matchId: String,
    val position: Int,
    val marketCategory: String,
    val availableMarketIdList: String,
    val marketId: String,
    val marketPosition: Int,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields
