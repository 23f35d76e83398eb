/*
 * Defines a serializable analytics event with a bet selection's pick, odd, integer position,
 * location, sport, tournament and match ids, status and name. It also has seven nullable fields,
 * and with no defaults every property is a required key.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class SuperbetsBetslipEventAdd(
    public val pick: String,
    public val odd: String,
    public val position: Int,
    public val location: String,
    public val sportId: String,
    public val tournamentId: String,
    public val matchId: String,
    public val status: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent()
