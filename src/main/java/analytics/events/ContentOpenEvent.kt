package analytics.events

import kotlinx.serialization.Serializable

/**
 * Written from ContentOpenSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class ContentOpenEvent(
    val screen_name: String?,
    val article_id: String?,
    val title: String?,
    val subtitle: String?,
    val published_at: Long?,
    val status: String?,
    val category_name: String?,
    val match_id: String?,
    val tournament_id: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicable_platforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
