package analytics.events

import kotlinx.serialization.Serializable

/**
 * Every field except name may be null, so an instance can carry no bonus details at all.
 */
@Serializable
public data class WelcomeBonusBonus(
    val bonus: String?,
    val welcomeOfferVersion: String?,
    val eventAction: String?,
    val eventLabel: String?,

    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
): AnalyticsEvent() {
    public companion object
}
