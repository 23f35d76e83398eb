package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tap on "Add" button
 *
 * @property matchId ID of the match
 * @property sportId ID of the sport
 * @property tournamentId ID of the competition
 * @property status Status of the match
 * @property condition Condition of the bet that is being added to the Bet Builder
 * @property pick Pick of the bet that is being added to the Bet Builder
 * @property odd Odds for the bet that is being added to the Bet Builder
 * @property numberOfLegs Total number of selected bets after addition into the Bet Builder
 * @property name Event Name
 * @property action The button / clickable item the user has interacted with
 */
@Serializable
public data class BetBuilderBetslipEventAddSuccess(
    @SerialName(value = "match_id")
    public val matchId: String,
    @SerialName(value = "sport_id")
    public val sportId: String,
    @SerialName(value = "tournament_id")
    public val tournamentId: String,
    @SerialName(value = "status")
    public val status: String,
    @SerialName(value = "condition")
    public val condition: String,
    @SerialName(value = "pick")
    public val pick: String,
    @SerialName(value = "odd")
    public val odd: String,
    @SerialName(value = "number_of_legs")
    public val numberOfLegs: Int,
    @SerialName(value = "name")
    public val name: String,
    @SerialName(value = "action")
    public val action: String?,
    @SerialName(value = "category")
    public val category: String?,
    @SerialName(value = "label")
    public val label: String?,
    @SerialName(value = "destinations")
    public val destinations: String?,
    @SerialName(value = "applicable_platforms")
    public val applicablePlatforms: String?,
    @SerialName(value = "conversion")
    public val conversion: Boolean?,
    @SerialName(value = "owner")
    public val owner: String?,
) : AnalyticsEvent() {
    /**
     * No property has a default, so all sixteen keys are required when decoding, and the seven
     * nullable ones may carry null but not be omitted. number_of_legs is the only numeric field,
     * while odd is kept as a String.
     */
    public companion object
}
