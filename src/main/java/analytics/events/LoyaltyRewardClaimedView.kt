/*
 * Declares the loyalty-reward-claimed-view event as plain data with one required name and seven
 * optional fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * Binds the class to the named serializer instead of a plugin-built one.
 */
@Serializable(LoyaltyRewardClaimedViewEventSerializer::class)
data class LoyaltyRewardClaimedView(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent() {
    companion object
}
