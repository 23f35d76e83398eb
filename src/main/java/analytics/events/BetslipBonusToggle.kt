package analytics.events

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding requires every key, including those of nullable
 * properties.
 */
@Serializable
public data class BetslipBonusToggle(
    public val toggleAction: String,
    public val eventLabel: String,
    public val bonusName: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    public companion object
}
