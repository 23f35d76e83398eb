/*
 * Carries one analytics event as a serializable value: match, sport, tournament and market
 * identifiers plus status and new state, followed by the common name, action and owner fields, all
 * of which except name may be null.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The market fields use the keys MarketId and MarketName exactly as annotated, unlike the
 * snake_case keys beside them.
 */
@Serializable
data class BetBuilderMarketFavourite(
    @SerialName("match_id") val matchId: String,
    @SerialName("sport_id") val sportId: String,
    @SerialName("tournament_id") val tournamentId: String,
    @SerialName("status") val status: String,
    @SerialName("MarketId") val marketId: String,
    @SerialName("MarketName") val marketName: String,
    @SerialName("new_state") val newState: String,
    @SerialName("name") val name: String,
    @SerialName("action") val action: String?,
    @SerialName("category") val category: String?,
    @SerialName("label") val label: String?,
    @SerialName("destinations") val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    @SerialName("conversion") val conversion: Boolean?,
    @SerialName("owner") val owner: String?
) : AnalyticsEvent() {
    companion object
}
