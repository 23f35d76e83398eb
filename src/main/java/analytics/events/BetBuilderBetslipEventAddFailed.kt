/*
 * Holds one serializable analytics event: a match's identifiers, status, condition, pick, odd and
 * leg count, next to the shared event fields it overrides.
 */
package analytics.events

import kotlinx.serialization.Serializable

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

    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?
): AnalyticsEvent(), EventFields {
    /**
     * The empty companion is where the serialization plugin puts the generated serializer()
     * lookup.
     */
    public companion object
}
