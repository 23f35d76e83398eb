/*
 * Holds the data of one MEBBLegRemove analytics event: nine non-null match and market fields, two
 * of them Int positions, then name and seven nullable fields. @Serializable gives it a serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class MEBBLegRemove(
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
