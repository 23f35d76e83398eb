/*
 * Converts Pe160HomeInspirationalTitlesCopyShowEvent to and from a kotlinx.serialization structure
 * of nine named elements, written out by hand. The descriptor fixes names and indices. serialize
 * writes each property at its index. deserialize takes elements in any order, sets one mask bit
 * per element seen, and builds the event only when all nine bits are set. childSerializers mirrors
 * the descriptor position by position. The file-level suppression gives access to the
 * library-internal GeneratedSerializer and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

public object PE160HomeInspirationalTitlesCopyShowSerializer : GeneratedSerializer<Pe160HomeInspirationalTitlesCopyShowEvent> {
    /**
     * Element order here defines the indices used by every method below. Moving a line shifts the
     * index, the flag bit and the childSerializers slot for that element together.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.PE160HomeInspirationalTitlesCopyShow"
    ) {
        // variant and name, at indices 0 and 1, are the two elements that cannot hold null. The
        // remaining seven accept an explicit null but are still declared non-optional.
        element("variant", String.serializer().descriptor, isOptional = false)
        element("name", String.serializer().descriptor, isOptional = false)
        element("action", String.serializer().nullable.descriptor, isOptional = false)
        element("category", String.serializer().nullable.descriptor, isOptional = false)
        element("label", String.serializer().nullable.descriptor, isOptional = false)
        element("destinations", String.serializer().nullable.descriptor, isOptional = false)
        element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
        // conversion at index 7 is the only Boolean element.
        element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
        element("owner", String.serializer().nullable.descriptor, isOptional = false)
    }

    /**
     * Writes all nine elements in index order. Nulls are passed to the encoder, which chooses how
     * to represent them.
     */
    override fun serialize(encoder: Encoder, value: Pe160HomeInspirationalTitlesCopyShowEvent) {
        val composite = encoder.beginStructure(descriptor)
        // Both non-null Strings use encodeStringElement, while nullable elements go through
        // encodeNullableSerializableElement with String.serializer() or Boolean.serializer().
        composite.encodeStringElement(descriptor, 0, value.variant)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        // Closes the structure opened by beginStructure above; the pair brackets one object.
        composite.endStructure(descriptor)
    }

    /**
     * Must match the descriptor slot for slot: the plain String serializers at indices 0 and 1,
     * the nullable Boolean at index 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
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
     * Every local starts null. Only the flag mask, not the locals, says which elements were
     * actually read, because a nullable element may legitimately decode to null.
     */
    override fun deserialize(decoder: Decoder): Pe160HomeInspirationalTitlesCopyShowEvent {
        val composite = decoder.beginStructure(descriptor)
        var variant: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit mask of the elements that were read
        var flags = 0

        // Loops until DECODE_DONE. Elements may come in any order, and an index outside 0..8
        // throws UnknownFieldException.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    variant = composite.decodeStringElement(descriptor, 0)
                    // Bit N of flags marks element N as seen; here bit 0 marks variant.
                    flags = flags or (1 shl 0)
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    flags = flags or (1 shl 1)
                }
                2 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                    flags = flags or (1 shl 2)
                }
                3 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                    flags = flags or (1 shl 3)
                }
                4 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                    flags = flags or (1 shl 4)
                }
                5 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                    flags = flags or (1 shl 5)
                }
                6 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                    flags = flags or (1 shl 6)
                }
                7 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                    flags = flags or (1 shl 7)
                }
                8 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                    flags = flags or (1 shl 8)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Closing the structure first means the completeness check runs on the full set of
        // elements the input contained.
        composite.endStructure(descriptor)
        // 0x1ff is nine set bits. Input lacking variant leaves bit 0 clear, giving 0x1fe, which
        // differs from 0x1ff and throws. The mask is passed so the exception can name what is
        // missing.
        if ((flags and 0x1ff) != 0x1ff) throwMissingFieldException(flags, 0x1ff, descriptor)
        // The !! on variant and name cannot fail once the check above passes, since bits 0 and 1
        // are set only after their String values are assigned.
        return Pe160HomeInspirationalTitlesCopyShowEvent(
            variant = variant!!,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner,
        )
    }
}
