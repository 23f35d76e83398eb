/*
 * Converts a GamesGameDemoEvent to and from an encoded structure with kotlinx.serialization. A
 * descriptor of 15 named elements, indices 0 to 14, ties the other members together. serialize
 * writes the elements in index order. deserialize accepts them in whatever order the decoder
 * reports, tracks which arrived in a bitmask, and builds the event only once all 15 are present.
 * The file-level suppression allows use of the library's internal GeneratedSerializer,
 * PluginGeneratedSerialDescriptor and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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
 * This is a single stateless instance. descriptor, childSerializers, serialize and deserialize
 * must all agree on element order, so adding or moving a field means changing all four.
 */
object GamesGameDemoSerializer : GeneratedSerializer<GamesGameDemoEvent> {
    /**
     * Element names are the names written to and read from the encoded form, so the property
     * applicablePlatforms appears as applicable_platforms. Every element, the nullable ones
     * included, is added as non-optional, so deserialize rejects input that omits any of them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesGameDemo",
        this,
        15,
    ).also { d ->
        d.addElement("eventLabel", isOptional = false)
        d.addElement("gameType", isOptional = false)
        d.addElement("jackpot", isOptional = false)
        d.addElement("gameCategory", isOptional = false)
        d.addElement("gameId", isOptional = false)
        d.addElement("isDemo", isOptional = false)
        d.addElement("darklyExpId", isOptional = false)
        d.addElement("name", isOptional = false)
        d.addElement("action", isOptional = false)
        d.addElement("category", isOptional = false)
        d.addElement("label", isOptional = false)
        d.addElement("destinations", isOptional = false)
        d.addElement("applicable_platforms", isOptional = false)
        d.addElement("conversion", isOptional = false)
        d.addElement("owner", isOptional = false)
    }

    /**
     * Writes all 15 elements in index order between beginStructure and endStructure. Non-null
     * properties use the primitive string and boolean writers, and nullable ones go through the
     * nullable path with the matching element serializer.
     */
    override fun serialize(encoder: Encoder, value: GamesGameDemoEvent) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.eventLabel)
        output.encodeStringElement(descriptor, 1, value.gameType)
        output.encodeBooleanElement(descriptor, 2, value.jackpot)
        output.encodeStringElement(descriptor, 3, value.gameCategory)
        output.encodeStringElement(descriptor, 4, value.gameId)
        output.encodeBooleanElement(descriptor, 5, value.isDemo)
        // darklyExpId may be null, so it is written with String.serializer() through the nullable
        // writer rather than encodeStringElement.
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.darklyExpId)
        output.encodeStringElement(descriptor, 7, value.name)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }


    /**
     * Position i in this array is the serializer for descriptor element i. The .nullable wrappers
     * at 6 and 8 to 14 mirror the nullable properties written in serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            String.serializer().nullable,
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

    /**
     * Reads elements in any order until the decoder signals the end, storing each in its own local
     * and setting its bit. It then checks that all 15 bits are set before calling the constructor.
     */
    override fun deserialize(decoder: Decoder): GamesGameDemoEvent {
        val input = decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: String? = null
        // The Boolean locals start at false, so their value alone cannot show whether the element
        // was read; only bits 0x4 and 0x20 of the mask do.
        var local2 = false
        var local3: String? = null
        var local4: String? = null
        var local5 = false
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: String? = null
        var local11: String? = null
        var local12: String? = null
        var local13: Boolean? = null
        var local14: String? = null
        // bit i is set once element i has been decoded
        var bitMask0 = 0

        var done = false
        var index: Int

        while (!done) {
            // Returns the index of the next element present in the input, which need not follow
            // descriptor order, or DECODE_DONE once the structure has no more.
            index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = input.decodeBooleanElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local3 = input.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local4 = input.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local5 = input.decodeBooleanElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    // The current local is passed as the previous value. If index 6 appears twice,
                    // the later decode replaces the earlier one and the bit simply stays set.
                    local6 = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    local7 = input.decodeStringElement(descriptor, 7)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    local8 = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), local8)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    local9 = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), local9)
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    local10 = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), local10)
                    bitMask0 = bitMask0 or 0x400
                }
                11 -> {
                    local11 = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), local11)
                    bitMask0 = bitMask0 or 0x800
                }
                12 -> {
                    local12 = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), local12)
                    bitMask0 = bitMask0 or 0x1000
                }
                13 -> {
                    local13 = input.decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), local13)
                    bitMask0 = bitMask0 or 0x2000
                }
                14 -> {
                    local14 = input.decodeNullableSerializableElement(descriptor, 14, String.serializer(), local14)
                    bitMask0 = bitMask0 or 0x4000
                }
                else -> {
                    // Any index outside 0 to 14 other than DECODE_DONE, for example 15, stops
                    // decoding with UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }

        // The structure is closed before the presence check, so the check only runs once the whole
        // object has been consumed.
        input.endStructure(descriptor)

        // 0x7fff has the low 15 bits set, one per element. If owner (index 14) never arrived, the
        // mask is 0x3fff and the comparison fails. throwMissingFieldException then uses the mask
        // and descriptor to report the missing name.
        if ((bitMask0 and 0x7fff) != 0x7fff) throwMissingFieldException(bitMask0, 0x7fff, descriptor)
        // Once every bit is set, each String local marked !! has been assigned by
        // decodeStringElement, which returns a non-null String, so the assertions hold.
        return GamesGameDemoEvent(
            eventLabel = local0!!,
            gameType = local1!!,
            jackpot = local2,
            gameCategory = local3!!,
            gameId = local4!!,
            isDemo = local5,
            darklyExpId = local6,
            name = local7!!,
            action = local8,
            category = local9,
            label = local10,
            destinations = local11,
            applicablePlatforms = local12,
            conversion = local13,
            owner = local14,
        )
    }
}
