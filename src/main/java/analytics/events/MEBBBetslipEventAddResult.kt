/*
 * Declares the MEBBBetslipEventAddResult analytics event, which adds two Int properties and two
 * String properties to the common event fields. None of its properties has a default, so every one
 * must appear in the input. @SerialName gives each added property and applicablePlatforms its
 * snake_case key.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class MEBBBetslipEventAddResult(
    @SerialName("failure_match_count") val failureMatchCount: Int,
    @SerialName("failure_match_with_bb_odd_id_list") val failureMatchWithBbOddIdList: String,
    @SerialName("match_count") val matchCount: Int,
    @SerialName("match_with_bb_odd_id_list") val matchWithBbOddIdList: String,
    public override val name: String,
    public override val action: String?,
    public override val category: String?,
    public override val label: String?,
    public override val destinations: String?,
    @SerialName("applicable_platforms") public override val applicablePlatforms: String?,
    public override val conversion: Boolean?,
    public override val owner: String?,
) : AnalyticsEvent(), EventFields {
  public companion object
}
