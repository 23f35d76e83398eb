/*
 * Defines a serializable analytics event for a bet builder banner. It has five required string
 * identifiers and optional tracking fields, and each one is written under the key given in its
 * SerialName.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BetBuilderBanner(
    @SerialName("match_id")
    val matchId: String,
    @SerialName("sport_id")
    val sportId: String,
    @SerialName("tournament_id")
    val tournamentId: String,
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
) : AnalyticsEvent() {
    /**
     * The serialization plugin adds serializer() to this companion, so callers reach it as
     * BetBuilderBanner.serializer().
     */
    companion object
}
