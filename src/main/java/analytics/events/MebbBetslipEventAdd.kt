package analytics.events

import kotlinx.serialization.Serializable

/**
 * The event-specific fields come first, followed by the overrides shared by every AnalyticsEvent.
 */
@Serializable
data class MEBBBetslipEventAdd(
    val matchCount: Int,
    val matchWithBbOddIdList: String,
    val odd: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent() {
    /**
     * This explicit companion lets code declare extensions on MEBBBetslipEventAdd.Companion.
     */
    companion object
}
