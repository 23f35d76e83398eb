/*
 * Converts a NuveiCashierInteractionEvent to and from an encoded structure with
 * kotlinx.serialization, through an 11-element descriptor with indices 0 to 10. serialize writes
 * the elements in that order. deserialize accepts them in any order, records each in a bitmask,
 * and builds the event only when all 11 are present. Its locals are not index-matched: element i
 * goes into local i+1, and owner goes into local0.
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
 * Stateless instance; descriptor, childSerializers, serialize and deserialize must change together
 * when a field is added or moved.
 */
object NuveiCashierInteractionSerializer : GeneratedSerializer<NuveiCashierInteractionEvent> {
    /**
     * The four required Strings come first (eventAction, eventLabel, cd3, name), followed by seven
     * nullable elements. applicablePlatforms is named applicable_platforms in the encoded form,
     * and every element is non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierInteraction",
        this,
        11,
    ).also { d ->
        d.addElement("eventAction", isOptional = false)
        d.addElement("eventLabel", isOptional = false)
        d.addElement("cd3", isOptional = false)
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
     * Writes indices 0 to 10 in order. The first four are non-null Strings, index 9 is the
     * nullable Boolean conversion, and the rest are nullable Strings.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierInteractionEvent) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.eventAction)
        output.encodeStringElement(descriptor, 1, value.eventLabel)
        output.encodeStringElement(descriptor, 2, value.cd3)
        output.encodeStringElement(descriptor, 3, value.name)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }


    /**
     * Entry i is the serializer for element i; only 0 to 3 are non-nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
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

    /**
     * Reads elements in input order, storing each and setting bit 1 shl index, then confirms all
     * 11 bits before construction.
     */
    override fun deserialize(decoder: Decoder): NuveiCashierInteractionEvent {
        val input = decoder.beginStructure(descriptor)
        // Local slots are shifted: local1 to local10 hold elements 0 to 9, and local0 holds
        // element 10, owner. That is why local10 is the Boolean and local0 feeds owner below.
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: Boolean? = null
        // bit i is set once element i has been decoded
        var bitMask0 = 0

        var done = false
        var index: Int

        while (!done) {
            // Next element index in input order, or DECODE_DONE when none remain.
            index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    local1 = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local2 = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local3 = input.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local4 = input.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local5 = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local5)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local6 = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local6)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    local7 = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local7)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    local8 = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), local8)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    local9 = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), local9)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    local10 = input.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), local10)
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    // Element 10 lands in local0, with its own previous value passed in; a
                    // repeated owner overwrites it.
                    local0 = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), local0)
                    bitMask0 = bitMask0 or 0x400
                }
                else -> {
                    // Indices other than 0 to 10 and DECODE_DONE fail with UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }

        // Ending the structure before the check means the whole object is consumed before a
        // missing element is reported.
        input.endStructure(descriptor)

        // 0x7ff sets bits 0 to 10. If cd3 (index 2) is absent, the mask is 0x7fb, the comparison
        // fails, and throwMissingFieldException names it via the descriptor.
        if ((bitMask0 and 0x7ff) != 0x7ff) throwMissingFieldException(bitMask0, 0x7ff, descriptor)
        // With all bits set, local1 to local4 came from decodeStringElement and are non-null, so
        // the !! assertions hold; owner takes local0.
        return NuveiCashierInteractionEvent(
            eventAction = local1!!,
            eventLabel = local2!!,
            cd3 = local3!!,
            name = local4!!,
            action = local5,
            category = local6,
            label = local7,
            destinations = local8,
            applicablePlatforms = local9,
            conversion = local10,
            owner = local0,
        )
    }
}
