package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the fourteen properties has a default, so every key must be present when decoding. The
 * nullable ones may carry null but cannot be left out.
 */
@Serializable
data class MarketGroupFilter(
    @SerialName("marketGroupId")
    val marketGroupId: String,
    @SerialName("marketGroupName")
    val marketGroupName: String,
    @SerialName("sportId")
    val sportId: String,
    @SerialName("tournamentId")
    val tournamentId: String,
    @SerialName("matchId")
    val matchId: String,
    @SerialName("status")
    val status: String,
    @SerialName("name")
    val name: String,
    @SerialName("action")
    val action: String?,
    @SerialName("category")
    val category: String?,
    @SerialName("label")
    val label: String?,
    @SerialName("destinations")
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    @SerialName("conversion")
    val conversion: Boolean?,
    @SerialName("owner")
    val owner: String?,
): AnalyticsEvent()
