/*
 * Holds the data of a bet builder betslip remove event: match, sport and tournament ids, status,
 * pick, odd and leg count. It also carries a required name and nullable action, category, label,
 * destinations, applicablePlatforms, conversion and owner fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class BetBuilderBetslipEventRemoveEvent(
    val matchId: String,
    val sportId: String,
    val tournamentId: String,
    val status: String,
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
    val owner: String?,
) : AnalyticsEvent() {
    /**
     * Prints the name without the Event suffix and lists all fifteen properties in declaration
     * order.
     */
    override fun toString(): String =
        "BetBuilderBetslipEventRemove(matchId=$matchId, sportId=$sportId, tournamentId=$tournamentId, " +
            "status=$status, pick=$pick, odd=$odd, numberOfLegs=$numberOfLegs, name=$name, " +
            "action=$action, category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
