/*
 * Declares a serializable analytics event payload that carries market group, sport, tournament and
 * match identifiers plus a status, followed by name and the nullable action, category, label,
 * destinations, applicable_platforms, conversion and owner fields.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Key styles differ, as in "MarketGroupId" and "sport_id", and only these strings appear in
 * encoded data. With no default values, all fourteen keys are marked required.
 */
@Serializable
data class MarketGroupFilter(
    @SerialName("MarketGroupId")
    val marketGroupId: String,
    @SerialName("MarketGroupName")
    val marketGroupName: String,
    @SerialName("sport_id")
    val sportId: String,
    @SerialName("tournament_id")
    val tournamentId: String,
    @SerialName("match_id")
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
