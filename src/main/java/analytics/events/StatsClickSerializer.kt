/*
 * Converts a StatsClick payload to and from kotlinx.serialization formats with a hand-written
 * GeneratedSerializer of seventeen elements. The descriptor fixes the wire keys by index, and
 * serialize writes them in index order. childSerializers lists one serializer per index, while
 * deserialize accepts the keys in any order and rebuilds the object. Five elements (the two Status
 * values, lineup state, destination screen name and period) borrow serializers from StatsClick's
 * companion array at indices 5, 6, 8, 9 and 14, so that array must keep those positions. Decoding
 * requires every one of the seventeen keys, yet only type must be non-null.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.Period
import com.norrivia.multiplatform.data.core.analytics.generated.StatsDestinationScreenName
import com.norrivia.multiplatform.data.core.analytics.generated.StatsLineupState
import com.norrivia.multiplatform.data.core.analytics.generated.Status
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Holds no state between calls; every encode and decode works only on locals.
 */
internal object StatsClickSerializer : GeneratedSerializer<StatsClick> {
    /**
     * The keys are snake case and differ from the property names, for example "stats_match_code"
     * for statsMatchCode; renaming a property leaves the wire key unchanged, but editing a string
     * here changes it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload.StatsClick", this, 17).apply {
            addElement("stats_match_code", isOptional = false)
            addElement("stats_player_code", isOptional = false)
            addElement("stats_team_code", isOptional = false)
            addElement("tournament_code", isOptional = false)
            addElement("category_code", isOptional = false)
            addElement("match_status", isOptional = false)
            addElement("stats_competition_status", isOptional = false)
            addElement("filter_value", isOptional = false)
            addElement("lineup_state", isOptional = false)
            addElement("destination_screen_name", isOptional = false)
            addElement("position", isOptional = false)
            addElement("stats_sport_code", isOptional = false)
            addElement("click_value", isOptional = false)
            addElement("type", isOptional = false)
            addElement("period", isOptional = false)
            addElement("stats_category", isOptional = false)
            addElement("statistics", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: StatsClick) {
        encoder.beginStructure(descriptor).run {
            val childSerializers = StatsClick.childSerializers
            val stringSerializer = String.serializer()
            // Every element except type is nullable and goes through
            // encodeNullableSerializableElement, which handles null itself, so the non-null
            // serializer is passed.
            encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.statsMatchCode)
            encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.statsPlayerCode)
            encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.statsTeamCode)
            encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.tournamentCode)
            encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.categoryCode)
            // Companion-backed elements use the serializer at the same index as the element, here
            // 5 for matchStatus; the two Status fields use the separate slots 5 and 6.
            encodeNullableSerializableElement(descriptor, 5, childSerializers[5], value.matchStatus)
            encodeNullableSerializableElement(descriptor, 6, childSerializers[6], value.statsCompetitionStatus)
            encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.filterValue)
            encodeNullableSerializableElement(descriptor, 8, childSerializers[8], value.lineupState)
            encodeNullableSerializableElement(descriptor, 9, childSerializers[9], value.destinationScreenName)
            // position is the only Int element.
            encodeNullableSerializableElement(descriptor, 10, Int.serializer(), value.position)
            encodeNullableSerializableElement(descriptor, 11, stringSerializer, value.statsSportCode)
            encodeNullableSerializableElement(descriptor, 12, stringSerializer, value.clickValue)
            // type is the single non-null element and is written with encodeStringElement.
            encodeStringElement(descriptor, 13, value.type)
            encodeNullableSerializableElement(descriptor, 14, childSerializers[14], value.period)
            encodeNullableSerializableElement(descriptor, 15, stringSerializer, value.statsCategory)
            encodeNullableSerializableElement(descriptor, 16, stringSerializer, value.statistics)
            // endStructure closes the object after all seventeen elements, so nothing may be
            // encoded after it.
            endStructure(descriptor)
        }
    }

    /**
     * Entry n must describe element n. The companion serializers are wrapped with .nullable
     * because their fields accept null, and only index 13 stays a plain String serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = StatsClick.childSerializers
        val nullableString = String.serializer().nullable
        return arrayOf(
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            childSerializers[5].nullable,
            childSerializers[6].nullable,
            nullableString,
            childSerializers[8].nullable,
            childSerializers[9].nullable,
            Int.serializer().nullable,
            nullableString,
            nullableString,
            String.serializer(),
            childSerializers[14].nullable,
            nullableString,
            nullableString,
        )
    }

    override fun deserialize(decoder: Decoder): StatsClick {
        decoder.beginStructure(descriptor).run {
            val childSerializers = StatsClick.childSerializers
            val stringSerializer = String.serializer()
            // All seventeen locals start null, and whether a key arrived is kept in seen, since
            // null alone cannot distinguish "absent" from "explicitly null".
            var statsMatchCode: String? = null
            var statsPlayerCode: String? = null
            var statsTeamCode: String? = null
            var tournamentCode: String? = null
            var categoryCode: String? = null
            var matchStatus: Status? = null
            var statsCompetitionStatus: Status? = null
            var filterValue: String? = null
            var lineupState: StatsLineupState? = null
            var destinationScreenName: StatsDestinationScreenName? = null
            var position: Int? = null
            var statsSportCode: String? = null
            var clickValue: String? = null
            var type: String? = null
            var period: Period? = null
            var statsCategory: String? = null
            var statistics: String? = null
            // One bit per decoded element; every element is required.
            var seen = 0
            loop@ while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> statsMatchCode = decodeNullableSerializableElement(descriptor, 0, stringSerializer, statsMatchCode)
                    1 -> statsPlayerCode = decodeNullableSerializableElement(descriptor, 1, stringSerializer, statsPlayerCode)
                    2 -> statsTeamCode = decodeNullableSerializableElement(descriptor, 2, stringSerializer, statsTeamCode)
                    3 -> tournamentCode = decodeNullableSerializableElement(descriptor, 3, stringSerializer, tournamentCode)
                    4 -> categoryCode = decodeNullableSerializableElement(descriptor, 4, stringSerializer, categoryCode)
                    // The cast narrows the companion serializer's result to Status; a serializer
                    // of another type at slot 5 would make this fail with ClassCastException.
                    5 -> matchStatus = decodeNullableSerializableElement(descriptor, 5, childSerializers[5], matchStatus) as Status?
                    6 -> statsCompetitionStatus = decodeNullableSerializableElement(descriptor, 6, childSerializers[6], statsCompetitionStatus) as Status?
                    7 -> filterValue = decodeNullableSerializableElement(descriptor, 7, stringSerializer, filterValue)
                    8 -> lineupState = decodeNullableSerializableElement(descriptor, 8, childSerializers[8], lineupState) as StatsLineupState?
                    9 -> destinationScreenName = decodeNullableSerializableElement(descriptor, 9, childSerializers[9], destinationScreenName) as StatsDestinationScreenName?
                    10 -> position = decodeNullableSerializableElement(descriptor, 10, Int.serializer(), position)
                    11 -> statsSportCode = decodeNullableSerializableElement(descriptor, 11, stringSerializer, statsSportCode)
                    12 -> clickValue = decodeNullableSerializableElement(descriptor, 12, stringSerializer, clickValue)
                    // type is decoded with decodeStringElement, so once bit 13 is set it holds a
                    // non-null String.
                    13 -> type = decodeStringElement(descriptor, 13)
                    // period comes from companion slot 14 and is cast the same way as the other
                    // companion-backed elements.
                    14 -> period = decodeNullableSerializableElement(descriptor, 14, childSerializers[14], period) as Period?
                    15 -> statsCategory = decodeNullableSerializableElement(descriptor, 15, stringSerializer, statsCategory)
                    16 -> statistics = decodeNullableSerializableElement(descriptor, 16, stringSerializer, statistics)
                    else -> throw UnknownFieldException(index)
                }
                // Indices run up to 16, so the highest bit is 0x10000 and the bits fit in an Int;
                // for example, index 13 (type) sets 0x2000.
                seen = seen or (1 shl index)
            }
            endStructure(descriptor)
            // 0x1ffff is the seventeen low bits. Input lacking only "statistics" leaves bit 16
            // clear, giving 0xffff, so this throws and names that key.
            if ((seen and 0x1ffff) != 0x1ffff) throwMissingFieldException(seen, 0x1ffff, descriptor)
            // Only type needs !!, and it cannot fail after the mask check; every other field
            // passes through as decoded, null or not.
            return StatsClick(
                statsMatchCode = statsMatchCode,
                statsPlayerCode = statsPlayerCode,
                statsTeamCode = statsTeamCode,
                tournamentCode = tournamentCode,
                categoryCode = categoryCode,
                matchStatus = matchStatus,
                statsCompetitionStatus = statsCompetitionStatus,
                filterValue = filterValue,
                lineupState = lineupState,
                destinationScreenName = destinationScreenName,
                position = position,
                statsSportCode = statsSportCode,
                clickValue = clickValue,
                type = type!!,
                period = period,
                statsCategory = statsCategory,
                statistics = statistics,
            )
        }
    }
}
