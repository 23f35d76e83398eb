/*
 * Declares an AnalyticsEvent with non-null screen and name and seven nullable properties; its
 * encoding is delegated to LoyaltyShopViewSerializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = LoyaltyShopViewSerializer::class)
data class LoyaltyShopView(
    val screen: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
): AnalyticsEvent() {

    companion object
}
