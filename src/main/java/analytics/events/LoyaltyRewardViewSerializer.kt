/*
 * Converts a LoyaltyRewardViewEvent to and from an encoded structure with kotlinx.serialization,
 * through a descriptor of 10 elements (indices 0 to 9) that every member relies on. serialize
 * writes them in index order. deserialize reads them in any order while recording arrivals in a
 * bitmask, and builds the event only when all 10 are present. The suppression lets the file use
 * the library's internal serializer helpers.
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
 * Stateless instance; changing a field means updating descriptor, childSerializers, serialize and
 * deserialize together.
 */
object LoyaltyRewardViewSerializer : GeneratedSerializer<LoyaltyRewardViewEvent> {
    /**
     * Wire names are snake_case here, so itemId is read and written as item_id and canAfford as
     * can_afford. All 10 elements are non-optional, nullable ones included.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.LoyaltyRewardView",
        this,
        10,
    ).also { d ->
        d.addElement("item_id", isOptional = false)
        d.addElement("can_afford", isOptional = false)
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
     * Only itemId, canAfford and name use the primitive writers. Indices 3 to 9 may be null and go
     * through the nullable writer with their element serializer.
     */
    override fun serialize(encoder: Encoder, value: LoyaltyRewardViewEvent) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.itemId)
        output.encodeBooleanElement(descriptor, 1, value.canAfford)
        output.encodeStringElement(descriptor, 2, value.name)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }


    /**
     * Entry i serves element i; entries 3 to 9 are nullable, matching serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            Boolean.serializer(),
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
     * Collects elements in input order into locals 0 to 9, each matching its index, and sets one
     * mask bit per element. It then verifies all ten arrived before constructing the event.
     */
    override fun deserialize(decoder: Decoder): LoyaltyRewardViewEvent {
        val input = decoder.beginStructure(descriptor)
        var local0: String? = null
        // canAfford starts false, so whether it was really read is known only from bit 0x2.
        var local1 = false
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: Boolean? = null
        var local9: String? = null
        // bit i is set once element i has been decoded
        var bitMask0 = 0

        var done = false
        var index: Int

        while (!done) {
            // Indices may come in any order; DECODE_DONE ends the loop.
            index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = input.decodeBooleanElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = input.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    // The existing local is passed in as the previous value; a repeated index just
                    // overwrites it.
                    local3 = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local5 = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    local7 = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), local7)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    local8 = input.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), local8)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    local9 = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), local9)
                    bitMask0 = bitMask0 or 0x200
                }
                else -> {
                    // Indices beyond 9, such as 10, fail with UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }

        // The structure is closed first, so a missing element is reported only after the decoder
        // has consumed the whole object.
        input.endStructure(descriptor)

        // 0x3ff covers bits 0 to 9. Input without can_afford leaves the mask at 0x3fd, so the
        // check throws and reports the missing element from the descriptor.
        if ((bitMask0 and 0x3ff) != 0x3ff) throwMissingFieldException(bitMask0, 0x3ff, descriptor)
        // After the check, itemId and name hold decoded non-null Strings, so !! cannot throw.
        return LoyaltyRewardViewEvent(
            itemId = local0!!,
            canAfford = local1,
            name = local2!!,
            action = local3,
            category = local4,
            label = local5,
            destinations = local6,
            applicablePlatforms = local7,
            conversion = local8,
            owner = local9,
        )
    }
}
