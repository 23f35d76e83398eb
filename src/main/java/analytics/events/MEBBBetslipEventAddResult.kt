package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both id lists are carried as single strings. Nothing here checks that matchCount or
 * failureMatchCount agrees with their entries.
 */
@Serializable
public data class MEBBBetslipEventAddResult(
    @SerialName("failure_match_count") val failureMatchCount: Int,
    @SerialName("failure_match_with_bb_odd_id_list") val failureMatchWithBbOddIdList: String,
    @SerialName("match_count") val matchCount: Int,
    @SerialName("match_with_bb_odd_id_list") val matchWithBbOddIdList: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    @SerialName("applicable_platforms") public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent() {
  public companion object
}
