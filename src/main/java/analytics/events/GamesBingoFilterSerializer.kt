/*
 * Hand-written serializer for GamesBingoFilter over a descriptor with nine elements. serialize
 * writes the elements by index. deserialize accepts them in any order, records each one in a bit
 * mask, and constructs the event only once every bit is set. The descriptor order, the index in
 * each encode and decode call, and the bit for each branch (1 shl index) must change together, or
 * fields will be stored in the wrong place or reported as missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in allows the call to throwMissingFieldException, an API marked
 * InternalSerializationApi.
 */
@OptIn(InternalSerializationApi::class)
internal object GamesBingoFilterSerializer : KSerializer<GamesBingoFilter> {

    /**
     * Element positions here define indices 0 to 8, which serialize and deserialize use directly.
     */
    override val descriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesBingoFilter"
    ) {
        // No element is optional, so a nullable key such as action must still appear in the input,
        // even if only as null.
        element("type", String.serializer().descriptor, isOptional = false)
        element("name", String.serializer().descriptor, isOptional = false)
        element("action", String.serializer().nullable.descriptor, isOptional = false)
        element("category", String.serializer().nullable.descriptor, isOptional = false)
        element("label", String.serializer().nullable.descriptor, isOptional = false)
        element("destinations", String.serializer().nullable.descriptor, isOptional = false)
        element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
        element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
        element("owner", String.serializer().nullable.descriptor, isOptional = false)
    }

    /**
     * Calls an encode method for each of the nine elements, null values included.
     */
    override fun serialize(encoder: Encoder, value: GamesBingoFilter) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.type)
            encodeStringElement(descriptor, 1, value.name)
            // Nullable properties go through encodeNullableSerializableElement with their element
            // serializer. type and name use encodeStringElement.
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        }
    }

    /**
     * Reads indices until DECODE_DONE and stores each value in its local. Each branch ORs in its
     * bit, so a repeated key keeps the later value without changing the mask.
     */
    override fun deserialize(decoder: Decoder): GamesBingoFilter =
        decoder.decodeStructure(descriptor) {
            // Locals start as null, and the mask decides presence, because a nullable element can
            // legitimately decode to null.
            var type: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // Bit mask of the elements that were read
            var seen = 0
            while (true) {
                // Any index other than 0 to 8, including CompositeDecoder.UNKNOWN_NAME, goes to
                // else and throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        type = decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        name = decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        // Bit 0x4 is set even when the decoded action is null. Only an absent key
                        // leaves it clear.
                        action = decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                        seen = seen or 0x4
                    }
                    3 -> {
                        category = decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                        seen = seen or 0x8
                    }
                    4 -> {
                        label = decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                        seen = seen or 0x10
                    }
                    5 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                        seen = seen or 0x20
                    }
                    6 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                        seen = seen or 0x40
                    }
                    7 -> {
                        conversion = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                        seen = seen or 0x80
                    }
                    8 -> {
                        owner = decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                        seen = seen or 0x100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Every element is required, the nullable ones too
            if (seen != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
            // Built only when seen is 0x1ff, so type and name were set by decodeStringElement and
            // the !! holds. For example, without name, seen is 0x1fd and
            // throwMissingFieldException throws before this call.
            GamesBingoFilter(
                type = type!!,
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
