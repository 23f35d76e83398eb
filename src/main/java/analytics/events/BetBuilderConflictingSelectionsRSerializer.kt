/*
 * Converts BetBuilderConflictingSelectionsREvent to and from any kotlinx.serialization format by
 * walking a fixed thirteen-element descriptor. The descriptor, serialize, deserialize and
 * childSerializers share one index order, match_id at 0 through owner at 12, so adding, removing
 * or moving an element means changing all four together. serialize writes the elements in index
 * order. deserialize accepts them in whatever order the decoder reports, records each one in a bit
 * field and builds the event only once all thirteen have been seen. The Suppress annotation
 * silences visibility errors for the internal kotlinx.serialization members imported here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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
 * Opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor are internal
 * serialization API; as an object, the serializer and its descriptor exist once and are shared by
 * every call.
 */
@OptIn(InternalSerializationApi::class)
internal object BetBuilderConflictingSelectionsRSerializer :
    GeneratedSerializer<BetBuilderConflictingSelectionsREvent> {
    /**
     * The count 13 must equal the number of addElement calls below. Each false flag marks an
     * element as required, nullable ones included, so deserialize rejects a payload that leaves
     * out a key such as owner even though that property accepts null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderConflictingSelectionsR",
        this,
        13
    ).apply {
        addElement("match_id", false)
        addElement("sport_id", false)
        addElement("tournament_id", false)
        addElement("status", false)
        // The wire key is exactly "New", with a capital N, while the property is new. Renaming
        // either side breaks round trips with existing payloads.
        addElement("New", false)
        // Elements 5 to 12 are the shared event fields, in the same relative order as in the other
        // event serializers here.
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    override fun serialize(
        encoder: Encoder,
        value: BetBuilderConflictingSelectionsREvent,
    ) {
        val localDescriptor = descriptor
        // beginStructure opens the object and must be matched by the endStructure call after
        // element 12; between them elements are written strictly by ascending index.
        val composite = encoder.beginStructure(localDescriptor)
        // The six non-null strings, indices 0 to 5, go through encodeStringElement; value.new
        // fills the element whose key is New.
        composite.encodeStringElement(localDescriptor, 0, value.matchId)
        composite.encodeStringElement(localDescriptor, 1, value.sportId)
        composite.encodeStringElement(localDescriptor, 2, value.tournamentId)
        composite.encodeStringElement(localDescriptor, 3, value.status)
        composite.encodeStringElement(localDescriptor, 4, value.new)
        composite.encodeStringElement(localDescriptor, 5, value.name)
        // Nullable fields go through the nullable path with the String or Boolean serializer, so a
        // null value is passed on to the encoder, and the format decides how to write it.
        composite.encodeNullableSerializableElement(
            localDescriptor,
            6,
            String.serializer(),
            value.action,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            7,
            String.serializer(),
            value.category,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            8,
            String.serializer(),
            value.label,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            9,
            String.serializer(),
            value.destinations,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            10,
            String.serializer(),
            value.applicablePlatforms,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            11,
            Boolean.serializer(),
            value.conversion,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            12,
            String.serializer(),
            value.owner,
        )
        composite.endStructure(localDescriptor)
    }

    /**
     * Every local starts as null and is filled as the decoder reports element indices. An absent
     * required string therefore shows up as an unset bit, not as a null reaching the constructor.
     */
    override fun deserialize(decoder: Decoder): BetBuilderConflictingSelectionsREvent {
        val localDescriptor = descriptor
        val composite = decoder.beginStructure(localDescriptor)
        var localMatchId: String? = null
        var localSportId: String? = null
        var localTournamentId: String? = null
        var localStatus: String? = null
        var localIsNew: String? = null
        var localName: String? = null
        var localAction: String? = null
        var localCategory: String? = null
        var localLabel: String? = null
        var localDestinations: String? = null
        var localApplicablePlatforms: String? = null
        var localConversion: Boolean? = null
        var localOwner: String? = null
        // Bit i is set once element i has been read.
        var localBitField0 = 0
        var shouldDecodeElementIndex = true
        // Loops until decodeElementIndex returns DECODE_DONE; any other index outside 0 to 12
        // raises UnknownFieldException. A key that arrives twice is read twice, and the later
        // value replaces the earlier one.
        while (shouldDecodeElementIndex) {
            val index = composite.decodeElementIndex(localDescriptor)
            when (index) {
                0 -> {
                    localMatchId = composite.decodeStringElement(localDescriptor, 0)
                    localBitField0 = localBitField0 or (1 shl 0)
                }

                1 -> {
                    localSportId = composite.decodeStringElement(localDescriptor, 1)
                    localBitField0 = localBitField0 or (1 shl 1)
                }

                2 -> {
                    localTournamentId = composite.decodeStringElement(localDescriptor, 2)
                    localBitField0 = localBitField0 or (1 shl 2)
                }

                3 -> {
                    localStatus = composite.decodeStringElement(localDescriptor, 3)
                    localBitField0 = localBitField0 or (1 shl 3)
                }

                4 -> {
                    localIsNew = composite.decodeStringElement(localDescriptor, 4)
                    localBitField0 = localBitField0 or (1 shl 4)
                }

                5 -> {
                    localName = composite.decodeStringElement(localDescriptor, 5)
                    localBitField0 = localBitField0 or (1 shl 5)
                }

                // The current local is passed as the previous value, and the bit is set even when
                // the decoded value is null, so an explicit null counts as present.
                6 -> {
                    localAction =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            6,
                            String.serializer(),
                            localAction,
                        )
                    localBitField0 = localBitField0 or (1 shl 6)
                }

                7 -> {
                    localCategory =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            7,
                            String.serializer(),
                            localCategory,
                        )
                    localBitField0 = localBitField0 or (1 shl 7)
                }

                8 -> {
                    localLabel =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            8,
                            String.serializer(),
                            localLabel,
                        )
                    localBitField0 = localBitField0 or (1 shl 8)
                }

                9 -> {
                    localDestinations =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            9,
                            String.serializer(),
                            localDestinations,
                        )
                    localBitField0 = localBitField0 or (1 shl 9)
                }

                10 -> {
                    localApplicablePlatforms =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            10,
                            String.serializer(),
                            localApplicablePlatforms,
                        )
                    localBitField0 = localBitField0 or (1 shl 10)
                }

                11 -> {
                    localConversion =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            11,
                            Boolean.serializer(),
                            localConversion,
                        )
                    localBitField0 = localBitField0 or (1 shl 11)
                }

                12 -> {
                    localOwner =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            12,
                            String.serializer(),
                            localOwner,
                        )
                    localBitField0 = localBitField0 or (1 shl 12)
                }

                CompositeDecoder.DECODE_DONE -> shouldDecodeElementIndex = false
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the completeness check, so the decoder has finished the object
        // even when the check then throws.
        composite.endStructure(localDescriptor)
        // 0x1fff has the low thirteen bits set, one per element. If only owner (bit 12) never
        // arrived, the field is 0x0fff; masked, it differs from 0x1fff, and
        // throwMissingFieldException reports the absent names from the descriptor.
        if ((localBitField0 and 0x1fff) != 0x1fff) throwMissingFieldException(localBitField0, 0x1fff, localDescriptor)
        // The !! on the first six locals cannot fail at this point, because the mask check has
        // already thrown if any of elements 0 to 5 was not read.
        return BetBuilderConflictingSelectionsREvent(
            matchId = localMatchId!!,
            sportId = localSportId!!,
            tournamentId = localTournamentId!!,
            status = localStatus!!,
            new = localIsNew!!,
            name = localName!!,
            action = localAction,
            category = localCategory,
            label = localLabel,
            destinations = localDestinations,
            applicablePlatforms = localApplicablePlatforms,
            conversion = localConversion,
            owner = localOwner,
        )
    }

    /**
     * Supplies one serializer per descriptor index, with .nullable exactly where the property
     * accepts null; this array must stay aligned with the addElement order and with the serialize
     * and deserialize indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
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
