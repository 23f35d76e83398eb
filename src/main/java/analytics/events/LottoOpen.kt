package analytics.events

import kotlinx.serialization.Serializable

/**
 * Written from LottoOpenSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class LottoOpen(
    val screenName: String?,
    val lottoId: String?,
    val lottoOfferId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
