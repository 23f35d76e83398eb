package analytics.events

import kotlinx.serialization.Serializable

/**
 * Written from PageviewSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class PageviewCta(
    val sport: String,
    val country: String,
    val status: String,
    val matchType: String,
    val tournament: String,
    val matchId: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
