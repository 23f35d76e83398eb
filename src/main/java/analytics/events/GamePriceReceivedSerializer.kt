/*
 * Converts GamePriceReceived events to and from any kotlinx.serialization format through a
 * nine-element class descriptor. serialize writes each property at a fixed element index.
 * deserialize reads elements in whatever order the decoder reports them, stores each in a local
 * variable, and records its index as a bit in an integer mask before building the event. Both
 * directions address elements by number against the one shared descriptor. The descriptor order,
 * the encode indices, the decode branches and the 0x1ff mask must therefore change together when
 * an element is added or moved.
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
 * Generated serializer for GamePriceReceived event.
 */
@OptIn(InternalSerializationApi::class)
public object GamePriceReceivedSerializer : KSerializer<GamePriceReceived> {
    /**
     * Element names here are the serialized keys, so the property applicablePlatforms travels as
     * applicable_platforms. Each element's index is its position in this list, and type and name
     * are the only non-nullable elements.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GamePriceReceived") {
        element<String>("type")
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
     * type and name go through encodeStringElement. Every other property goes through a nullable
     * String or Boolean serializer, so the encoder is called for all nine indices whether or not
     * the value is null.
     */
    override fun serialize(encoder: Encoder, value: GamePriceReceived) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.type)
            encodeStringElement(descriptor, 1, value.name)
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
     * A repeated index just reassigns its variable and leaves its bit set. Any index other than
     * DECODE_DONE or 0 through 8 reaches the else branch and throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): GamePriceReceived {
        return decoder.decodeStructure(descriptor) {
            var seen = 0
            var type: String? = null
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
                    0 -> type = decodeStringElement(descriptor, 0)
                    1 -> name = decodeStringElement(descriptor, 1)
                    2 -> action = decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                    3 -> category = decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                    4 -> label = decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                    5 -> destinations = decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                    6 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                    7 -> conversion = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                    8 -> owner = decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
                // marks the element as read
                seen = seen or (1 shl index)
            }
            // every element is required
            if (0x1ff != seen) {
                // 0x1ff has bits 0 through 8 set, one per element. For example, input that lacks
                // only label (index 4) ends with seen equal to 0x1ef, fails this check, and the
                // exception reports label as missing.
                throwMissingFieldException(seen, 0x1ff, descriptor)
            }
            // The !! on type and name cannot throw here. Bits 0 and 1 are set only after
            // decodeStringElement returned a non-null String, and the mask check above has
            // confirmed both bits.
            GamePriceReceived(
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
}
