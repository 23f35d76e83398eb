/*
 * Converts BetBuilderConflictingSelectionsC to and from a structured encoding with
 * kotlinx.serialization, field by field. The descriptor fixes thirteen elements and their serial
 * keys, and each element's position there is the index that serialize writes, deserialize reads
 * and childSerializers lists, so all three must change together. Decoding collects values into
 * locals and records each element it sees as a bit in a mask. It checks the mask after the
 * structure ends, then builds the object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BetBuilderConflictingSelectionsCSerializer : GeneratedSerializer<BetBuilderConflictingSelectionsC> {
    /**
     * The third argument, 13, is the element count and must equal the number of addElement calls
     * below; the order of those calls sets each element's index.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderConflictingSelectionsC", this, 13).apply {
            addElement("match_id", isOptional = false)
            addElement("sport_id", isOptional = false)
            addElement("tournament_id", isOptional = false)
            addElement("status", isOptional = false)
            // The key "New" maps to the new property.
            addElement("New", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            // Serial keys are snake_case here, so applicablePlatforms appears as
            // applicable_platforms in the encoded form.
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    override fun serialize(
        encoder: Encoder,
        value: BetBuilderConflictingSelectionsC,
    ) {
        // Writes all thirteen elements in index order; the first six are plain strings, and
        // nullable properties go through encodeNullableSerializableElement so the format decides
        // how a null appears.
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.matchId)
        compositeOutput.encodeStringElement(descriptor, 1, value.sportId)
        compositeOutput.encodeStringElement(descriptor, 2, value.tournamentId)
        compositeOutput.encodeStringElement(descriptor, 3, value.status)
        compositeOutput.encodeStringElement(descriptor, 4, value.new)
        compositeOutput.encodeStringElement(descriptor, 5, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.owner)
        // endStructure closes the structure opened above; it returns Unit, so the return only ends
        // the method.
        return compositeOutput.endStructure(descriptor)
    }

    /**
     * Lists element serializers by index: six plain String serializers, then nullable String, with
     * nullable Boolean at index 11 for conversion; the types must match what serialize and
     * deserialize use at each index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): BetBuilderConflictingSelectionsC {
        val compositeInput = decoder.beginStructure(descriptor)
        // Bit i of seen is set when element i is decoded; thirteen elements give a full mask of
        // 0x1fff.
        var seen = 0
        // Locals start null so a missing element stays null until the mask check rejects it.
        var matchId: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var status: String? = null
        var new: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        while (true) {
            // decodeElementIndex returns the next element's index in whatever order the input
            // holds, or DECODE_DONE at the end; an index outside 0..12 throws
            // UnknownFieldException.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    matchId = compositeInput.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    sportId = compositeInput.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    tournamentId = compositeInput.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    status = compositeInput.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    new = compositeInput.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    name = compositeInput.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    // The current value is passed as the previous one, so if the key repeats the
                    // later value replaces it; ORing the same bit again leaves seen unchanged.
                    action = compositeInput.decodeNullableSerializableElement(descriptor, 6, String.serializer(), action)
                    seen = seen or 0x40
                }
                7 -> {
                    category = compositeInput.decodeNullableSerializableElement(descriptor, 7, String.serializer(), category)
                    seen = seen or 0x80
                }
                8 -> {
                    label = compositeInput.decodeNullableSerializableElement(descriptor, 8, String.serializer(), label)
                    seen = seen or 0x100
                }
                9 -> {
                    destinations = compositeInput.decodeNullableSerializableElement(descriptor, 9, String.serializer(), destinations)
                    seen = seen or 0x200
                }
                10 -> {
                    applicablePlatforms = compositeInput.decodeNullableSerializableElement(descriptor, 10, String.serializer(), applicablePlatforms)
                    seen = seen or 0x400
                }
                11 -> {
                    conversion = compositeInput.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), conversion)
                    seen = seen or 0x800
                }
                12 -> {
                    owner = compositeInput.decodeNullableSerializableElement(descriptor, 12, String.serializer(), owner)
                    seen = seen or 0x1000
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeInput.endStructure(descriptor)
        // All 13 elements are required, nullable ones included
        if (seen != 0x1fff) {
            // Given seen and the full mask, it reports which elements are absent; for example,
            // input lacking owner leaves seen at 0x0fff, so bit 12 marks owner as missing.
            throwMissingFieldException(seen, 0x1fff, descriptor)
        }
        // The non-null assertions cannot fail here: the mask check proved the first six elements
        // were decoded, and decodeStringElement returns a non-null String.
        return BetBuilderConflictingSelectionsC(
            matchId = matchId!!,
            sportId = sportId!!,
            tournamentId = tournamentId!!,
            status = status!!,
            new = new!!,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner
        )
    }

}
