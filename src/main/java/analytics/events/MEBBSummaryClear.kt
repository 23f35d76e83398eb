package analytics.events

import kotlinx.serialization.Serializable

/**
 * Without defaults every key is required on decode, nullable ones and the Int matchCount included.
 */
@Serializable
data class MEBBSummaryClear(
    val matchCount: Int,
    val matchWithOddsList: String,
    val matchWithStatusList: String,
    val odd: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
): AnalyticsEvent() {
    companion object
}
