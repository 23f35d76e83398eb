/*
 * Converts the card-registration-success event to and from kotlinx.serialization formats through
 * an eight-element class descriptor whose first element, name, is the only non-nullable one.
 * serialize writes the eight properties at fixed indices. deserialize reads indices in decoder
 * order into local variables, records each as a bit in an integer mask, and builds the event only
 * once all eight bits are present. The descriptor indices, encode calls, decode branches and the
 * 0xff mask are tied together by position, so none of them can change alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Generated serializer for NuveiCashierCardRegistrationSuccess event.
 */
@OptIn(InternalSerializationApi::class)
public object NuveiCashierCardRegistrationSuccessSerializer : KSerializer<NuveiCashierCardRegistrationSuccess> {
    /**
     * Element names are the serialized keys, including applicable_platforms for
     * applicablePlatforms. Each element's index is its position in this list.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierCardRegistrationSuccess") {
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
     * Nullable properties are written through encodeNullableSerializableElement with String or
     * Boolean serializers, so the encoder is called for every index whether the value is null or
     * not.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierCardRegistrationSuccess) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        }
    }

    /**
     * Each recognised index stores its value and sets that index's bit in seen, and duplicates
     * overwrite the value while keeping the bit. An index above 7 that is not DECODE_DONE throws
     * UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): NuveiCashierCardRegistrationSuccess {
        return decoder.decodeStructure(descriptor) {
            var seen = 0
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> name = decodeStringElement(descriptor, 0)
                    1 -> action = decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    2 -> category = decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    3 -> label = decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    4 -> destinations = decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    5 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    6 -> conversion = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    7 -> owner = decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
                // marks the element as read
                seen = seen or (1 shl index)
            }
            // every element is required
            if (0xff != seen) {
                // 0xff means bits 0 through 7, one per element. Input that omits conversion (index
                // 6) ends with seen equal to 0xbf, which fails the check and is reported as
                // missing.
                throwMissingFieldException(seen, 0xff, descriptor)
            }
            // name!! is reached only after the mask confirmed bit 0. That bit is set only when
            // decodeStringElement returned a non-null String.
            NuveiCashierCardRegistrationSuccess(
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
}
