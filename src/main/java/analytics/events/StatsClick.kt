package analytics.events

/**
 * Only type is non-null. This is a ClickPayload subtype, which is the declared type of the
 * click element that ClickEventSerializer writes.
 */
@kotlinx.serialization.Serializable
data class StatsClick(
    val statsMatchCode: String?,
    val statsPlayerCode: String?,
    val statsTeamCode: String?,
    val tournamentCode: String?,
    val categoryCode: String?,
    val matchStatus: com.norrivia.multiplatform.data.core.analytics.generated.Status?,
    val statsCompetitionStatus: com.norrivia.multiplatform.data.core.analytics.generated.Status?,
    val filterValue: String?,
    val lineupState: com.norrivia.multiplatform.data.core.analytics.generated.StatsLineupState?,
    val destinationScreenName: com.norrivia.multiplatform.data.core.analytics.generated.StatsDestinationScreenName?,
    val position: Int?,
    val statsSportCode: String?,
    val clickValue: String?,
    val type: String,
    val period: com.norrivia.multiplatform.data.core.analytics.generated.Period?,
    val statsCategory: String?,
    val statistics: String?
) : ClickPayload()
