package analytics.events

import kotlinx.serialization.Serializable

/**
 * All eight keys are required on decode, since no property has a default.
 */
@Serializable
data class PE123BetNowClicked (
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
