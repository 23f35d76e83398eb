package analytics.events

import kotlinx.serialization.Serializable

/**
 * All eight event-specific fields are required and non-null; odd is kept as a String, while
 * numberOfLegs is an Int.
 */
@Serializable
public data class BetBuilderBetslipEventAddFailed(
    val matchId: String,
    val sportId: String,
    val tournamentId: String,
    val status: String,
    val condition: String,
    val pick: String,
    val odd: String,
    val numberOfLegs: Int,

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
