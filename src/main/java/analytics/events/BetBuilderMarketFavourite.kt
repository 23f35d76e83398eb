package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No parameter has a default, so the generated serializer requires every key when decoding, the
 * nullable ones included.
 */
@Serializable
data class BetBuilderMarketFavourite(
    @SerialName("matchId") val matchId: String,
    @SerialName("sportId") val sportId: String,
    @SerialName("tournamentId") val tournamentId: String,
    @SerialName("status") val status: String,
    @SerialName("marketId") val marketId: String,
    @SerialName("marketName") val marketName: String,
    @SerialName("newState") val newState: String,
    @SerialName("name") val name: String,
    @SerialName("action") val action: String?,
    @SerialName("category") val category: String?,
    @SerialName("label") val label: String?,
    @SerialName("destinations") val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    @SerialName("conversion") val conversion: Boolean?,
    @SerialName("owner") val owner: String?
) : AnalyticsEvent() {
    /**
     * The empty companion gives a receiver, so extensions can be declared on
     * BetBuilderMarketFavourite.Companion.
     */
    companion object
}
