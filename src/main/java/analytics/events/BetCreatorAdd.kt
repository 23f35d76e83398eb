/*
 * A serializable analytics event with bet fields (sport, market, odd, number, position) and the
 * common event fields; property names serve as keys, so applicablePlatforms is not snake_case.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class BetCreatorAdd(
    val sportId: String,
    val marketId: String,
    val odd: String,
    val number: Int,
    val position: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
