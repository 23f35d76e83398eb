/*
 * Declares the MEBBSummaryEventHeaderClick analytics event as a serializable data class. It has
 * five required match fields under capitalized serial names, then the name string and the seven
 * nullable fields the other events here also carry.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName annotations fix the encoded keys, so renaming a Kotlin property leaves the wire
 * form unchanged.
 */
@Serializable
data class MEBBSummaryEventHeaderClick(
    @SerialName("MatchCount")
    val matchCount: Int,
    @SerialName("MatchId")
    val matchId: String,
    @SerialName("MatchWithOddsList")
    val matchWithOddsList: String,
    @SerialName("NewState")
    val newState: String,
    @SerialName("Odd")
    val odd: String,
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
) : AnalyticsEvent()
