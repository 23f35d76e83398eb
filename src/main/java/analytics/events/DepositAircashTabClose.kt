package analytics.events

import kotlinx.serialization.Serializable

/**
 * None of these properties has a default, so every one must be present when decoded, the null ones
 * included.
 */
@Serializable
data class DepositAircashTabClose(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    companion object
}
