/*
 * Converts BetBuilderUnavailableRemove events to and from any kotlinx.serialization format as
 * seventeen named elements. The descriptor fixes each element's index and serial name. serialize
 * writes the values at those indices and childSerializers gives the serializer for each index.
 * deserialize takes elements in whatever order the decoder yields them, sets one bit per index
 * read, and builds the event only once all seventeen bits are set. The suppression gives the file
 * access to the library's internal GeneratedSerializer, PluginGeneratedSerialDescriptor and
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object BetBuilderUnavailableRemoveSerializer : GeneratedSerializer<BetBuilderUnavailableRemove> {
    /**
     * An element's index is its position in this block, and formats use these strings as keys, so
     * pick travels as "Pick" and number as "Number". Every element is added as not optional, and
     * the full-mask check in deserialize matches that. Renaming or reordering here changes the
     * wire format and must be mirrored in serialize, childSerializers and every deserialize
     * branch.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderUnavailableRemove", this, 17).apply {
        addElement("match_id", false)
        addElement("sport_id", false)
        addElement("tournament_id", false)
        addElement("status", false)
        addElement("condition", false)
        addElement("Pick", false)
        addElement("Odd", false)
        addElement("number_of_legs", false)
        addElement("Number", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

        /**
     * The indices here must match the descriptor. Each nullable value is written with the same
     * serializer as its entry in c(), String.serializer() or, for conversion, Boolean.serializer().
     */
    override fun serialize(encoder: Encoder, value: BetBuilderUnavailableRemove) {
        // Writes all seventeen elements once, in index order. Nullable values go through
        // encodeNullableSerializableElement, so a null is handed to the format rather than skipped
        // here.
        val output = encoder.beginStructure(descriptor)
        val writer = output as CompositeEncoder
        writer.encodeStringElement(descriptor, 0, value.matchId)
        writer.encodeStringElement(descriptor, 1, value.sportId)
        writer.encodeStringElement(descriptor, 2, value.tournamentId)
        writer.encodeStringElement(descriptor, 3, value.status)
        writer.encodeStringElement(descriptor, 4, value.condition)
        writer.encodeStringElement(descriptor, 5, value.pick)
        writer.encodeStringElement(descriptor, 6, value.odd)
        writer.encodeIntElement(descriptor, 7, value.numberOfLegs)
        writer.encodeIntElement(descriptor, 8, value.number)
        writer.encodeStringElement(descriptor, 9, value.name)
        writer.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.action)
        writer.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.category)
        writer.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.label)
        writer.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.destinations)
        writer.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.applicablePlatforms)
        writer.encodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), value.conversion)
        writer.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.owner)
        // Closes the structure opened above; every element write must happen between
        // beginStructure and this call.
        output.endStructure(descriptor)
    }

    /**
     * Entries 7 and 8, Int.serializer(), are the two Int fields. The last seven go through nullable and
     * are the nullable ones.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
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

    override fun deserialize(decoder: Decoder): BetBuilderUnavailableRemove {
        // Required strings start as null and the two Int fields as 0. These placeholders never
        // reach the event, because the mask check below throws before construction if any element
        // went unread.
        var matchId: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var status: String? = null
        var condition: String? = null
        var pick: String? = null
        var odd: String? = null
        var numberOfLegs = 0
        var number = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // one bit per decoded field, passed on to the event's constructor
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        var loop = true
        // Reads until decodeElementIndex returns -1, the end-of-structure marker, so input may
        // list elements in any order. Index i sets bit 1 shl i, so index 16 sets 0x10000. A
        // repeated index overwrites the earlier value and sets the same bit again.
        while (loop) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    matchId = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    sportId = input.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    tournamentId = input.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    status = input.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    condition = input.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    pick = input.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    odd = input.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    numberOfLegs = input.decodeIntElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    number = input.decodeIntElement(descriptor, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    name = input.decodeStringElement(descriptor, 9)
                    seen = seen or 0x200
                }
                10 -> {
                    // The value held so far is passed in as the previous value, in the same way
                    // for every nullable element below.
                    action = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), action)
                    seen = seen or 0x400
                }
                11 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), category)
                    seen = seen or 0x800
                }
                12 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), label)
                    seen = seen or 0x1000
                }
                13 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 13, String.serializer(), destinations)
                    seen = seen or 0x2000
                }
                14 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 14, String.serializer(), applicablePlatforms)
                    seen = seen or 0x4000
                }
                15 -> {
                    conversion = input.decodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), conversion)
                    seen = seen or 0x8000
                }
                16 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 16, String.serializer(), owner)
                    seen = seen or 0x10000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after -1, and before the mask check, so the decoder has finished the whole
        // structure even when a field turns out to be missing.
        input.endStructure(descriptor)
        // 0x1ffff is seventeen set bits, 131071. If "Number" (index 8) never appears, seen is
        // 0x1feff, and the call reports that element as missing from this descriptor. A
        // null-valued nullable element still counts as present, because its bit was set when it
        // was read.
        if ((seen and 0x1ffff) != 0x1ffff) throwMissingFieldException(seen, 0x1ffff, descriptor)
        // Past the check, every required string has been read by decodeStringElement, so each !!
        // holds. Nullable values pass through unchanged and are null only when the input carried
        // null.
        return BetBuilderUnavailableRemove(
            numberOfLegs = numberOfLegs,
            number = number,
            conversion = conversion,
            matchId = matchId!!,
            sportId = sportId!!,
            tournamentId = tournamentId!!,
            status = status!!,
            condition = condition!!,
            pick = pick!!,
            odd = odd!!,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner,
        )
    }
}
