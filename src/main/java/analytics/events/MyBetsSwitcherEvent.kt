package analytics.events

import kotlinx.serialization.Serializable

/**
 * Written from MyBetsSwitcherSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class MyBetsSwitcherEvent(
    val type: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
