/*
 * Declares a serializable click payload of statistics codes, enum-typed states and a position,
 * paired with a companion array that supplies one serializer per constructor parameter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.Period
import com.norrivia.multiplatform.data.core.analytics.generated.Status
import com.norrivia.multiplatform.data.core.analytics.generated.StatsDestinationScreenName
import com.norrivia.multiplatform.data.core.analytics.generated.StatsLineupState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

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
) : ClickPayload() {
    /**
     * Seventeen entries in constructor order, so any reordering of the parameters must be mirrored
     * here. Indexes 5 and 6 each build their own Status enum serializer for matchStatus and
     * statsCompetitionStatus. Indexes 8 and 9 cover StatsLineupState and
     * StatsDestinationScreenName, 10 is Int for position, 13 is the String for type and 14 is the
     * Period enum. Entries are non-nullable even for the sixteen nullable properties, and the
     * array is cast to KSerializer<Any> without a check.
     */
    companion object {
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.Status", Status.values()), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.Status", Status.values()), String.serializer(), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.StatsLineupState", StatsLineupState.values()), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.StatsDestinationScreenName", StatsDestinationScreenName.values()), Int.serializer(), String.serializer(), String.serializer(), String.serializer(), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.Period", Period.values()), String.serializer(), String.serializer()) as Array<KSerializer<Any>>
    }
}
