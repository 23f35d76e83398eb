/*
 * Converts BetBuilderBetslipEventRemoveEvent to and from any kotlinx.serialization format as a
 * fixed list of fifteen elements: eight non-null (seven strings and an Int) followed by seven
 * nullable ones. The descriptor, serialize, deserialize and childSerializers all address elements
 * by the same index, so reordering or inserting an element means changing all four together.
 * Deserialize accepts elements in whatever order the decoder yields them and records each one in a
 * bitmask. It builds the event only after checking that all fifteen were seen. The file-level
 * suppression lets the code reference library declarations that are not normally visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object BetBuilderBetslipEventRemoveSerializer : GeneratedSerializer<BetBuilderBetslipEventRemoveEvent> {
    /**
     * Indices follow declaration order, 0 through 14, and the strings are the keys a format writes
     * rather than the property names; for example value.pick is written under Pick and
     * value.numberOfLegs under number_of_legs.
     */
    override val descriptor: SerialDescriptor = kotlinx.serialization.descriptors.buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderBetslipEventRemove") {
        element<String>("match_id")
        element<String>("sport_id")
        element<String>("tournament_id")
        element<String>("status")
        element<String>("Pick")
        element<String>("Odd")
        element<Int>("number_of_legs")
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    /**
     * Calls an encode method for every index, including null values; nullable ones go through
     * encodeNullableSerializableElement, so the format decides how a null is written.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderBetslipEventRemoveEvent) {
        val f = encoder.beginStructure(descriptor)
        f.encodeStringElement(descriptor, 0, value.matchId)
        f.encodeStringElement(descriptor, 1, value.sportId)
        f.encodeStringElement(descriptor, 2, value.tournamentId)
        f.encodeStringElement(descriptor, 3, value.status)
        f.encodeStringElement(descriptor, 4, value.pick)
        f.encodeStringElement(descriptor, 5, value.odd)
        f.encodeIntElement(descriptor, 6, value.numberOfLegs)
        f.encodeStringElement(descriptor, 7, value.name)
        f.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.action)
        f.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.category)
        f.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.label)
        f.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.destinations)
        f.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.applicablePlatforms)
        f.encodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), value.conversion)
        f.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.owner)
        f.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BetBuilderBetslipEventRemoveEvent {
        val f = decoder.beginStructure(descriptor)
        // Bitmask of decoded elements, where bit n is set once index n is read; after reading
        // indices 0 and 6 it holds 0b1000001, which is 65.
        var i = 0
        var fMatchId: String? = null
        var fSportId: String? = null
        var fTournamentId: String? = null
        var fStatus: String? = null
        var fPick: String? = null
        var fOdd: String? = null
        var fNumberOfLegs: Int? = null
        var fName: String? = null
        var fAction: String? = null
        var fCategory: String? = null
        var fLabel: String? = null
        var fDestinations: String? = null
        var fApplicablePlatforms: String? = null
        var fConversion: Boolean? = null
        var fOwner: String? = null
        // decodeElementIndex returns the next index found in the input, or DECODE_DONE at the end;
        // any other value, such as an unknown key, throws UnknownFieldException.
        loop@ while (true) { when (val findex = f.decodeElementIndex(descriptor)) {
            0 -> { fMatchId = f.decodeStringElement(descriptor, 0); i = i or (1 shl 0) }
            1 -> { fSportId = f.decodeStringElement(descriptor, 1); i = i or (1 shl 1) }
            2 -> { fTournamentId = f.decodeStringElement(descriptor, 2); i = i or (1 shl 2) }
            3 -> { fStatus = f.decodeStringElement(descriptor, 3); i = i or (1 shl 3) }
            4 -> { fPick = f.decodeStringElement(descriptor, 4); i = i or (1 shl 4) }
            5 -> { fOdd = f.decodeStringElement(descriptor, 5); i = i or (1 shl 5) }
            6 -> { fNumberOfLegs = f.decodeIntElement(descriptor, 6); i = i or (1 shl 6) }
            7 -> { fName = f.decodeStringElement(descriptor, 7); i = i or (1 shl 7) }
            // The current value is passed in as the previous value, and if a key appears twice,
            // the later decode overwrites the earlier one.
            8 -> { fAction = f.decodeNullableSerializableElement(descriptor, 8, String.serializer(), fAction); i = i or (1 shl 8) }
            9 -> { fCategory = f.decodeNullableSerializableElement(descriptor, 9, String.serializer(), fCategory); i = i or (1 shl 9) }
            10 -> { fLabel = f.decodeNullableSerializableElement(descriptor, 10, String.serializer(), fLabel); i = i or (1 shl 10) }
            11 -> { fDestinations = f.decodeNullableSerializableElement(descriptor, 11, String.serializer(), fDestinations); i = i or (1 shl 11) }
            12 -> { fApplicablePlatforms = f.decodeNullableSerializableElement(descriptor, 12, String.serializer(), fApplicablePlatforms); i = i or (1 shl 12) }
            13 -> { fConversion = f.decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), fConversion); i = i or (1 shl 13) }
            14 -> { fOwner = f.decodeNullableSerializableElement(descriptor, 14, String.serializer(), fOwner); i = i or (1 shl 14) }
            CompositeDecoder.DECODE_DONE -> break@loop
            else -> throw kotlinx.serialization.UnknownFieldException(findex)
        } }
        // The structure is closed before the completeness check, so a missing element is reported
        // only after the whole input has been consumed.
        f.endStructure(descriptor)
        // Each bit of i marks a decoded element; every element is required.
        if ((i and 0x7fff) != 0x7fff) { throwMissingFieldException(i, 0x7fff, descriptor) }
        // The !! on the first eight values cannot fail here: each of their bits is set only after
        // a non-null decode, and the mask check above has passed.
        return BetBuilderBetslipEventRemoveEvent(matchId = fMatchId!!, sportId = fSportId!!, tournamentId = fTournamentId!!, status = fStatus!!, pick = fPick!!, odd = fOdd!!, numberOfLegs = fNumberOfLegs!!, name = fName!!, action = fAction, category = fCategory, label = fLabel, destinations = fDestinations, applicablePlatforms = fApplicablePlatforms, conversion = fConversion, owner = fOwner)
    }

    /**
     * One serializer per index in descriptor order, with .nullable exactly where the descriptor
     * element is nullable; this list must stay aligned with the indices used above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )
}
