/*
 * Converts LottoOpen events to and from kotlinx.serialization formats through an eleven-element
 * class descriptor. serialize emits each property at its fixed index. deserialize loops over the
 * indices the decoder yields, stores each value and marks its bit in an integer mask, then
 * requires all eleven bits before constructing the event. Both methods address elements by number
 * against the same descriptor. The descriptor order, the encode indices, the decode branches and
 * the 0x7ff mask therefore have to be edited together.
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
 * Generated serializer for LottoOpen event.
 */
@OptIn(InternalSerializationApi::class)
public object LottoOpenSerializer : KSerializer<LottoOpen> {
    /**
     * name sits at index 3, after the three nullable lotto elements, and is the only non-nullable
     * element. The keys are snake_case, for example screen_name for screenName.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LottoOpen") {
        element<String?>("screen_name")
        element<String?>("lotto_id")
        element<String?>("lotto_offer_id")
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
     * Only name uses encodeStringElement. Every other property, null or not, is handed to the
     * encoder at its index through a nullable String or Boolean serializer.
     */
    override fun serialize(encoder: Encoder, value: LottoOpen) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenName)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.lottoId)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.lottoOfferId)
            encodeStringElement(descriptor, 3, value.name)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
        }
    }

    /**
     * Values may arrive in any order, and each index is routed to its own local variable. A repeat
     * overwrites the earlier value without changing the mask.
     */
    override fun deserialize(decoder: Decoder): LottoOpen {
        return decoder.decodeStructure(descriptor) {
            var seen = 0
            var screenName: String? = null
            var lottoId: String? = null
            var lottoOfferId: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            while (true) {
                // decodeElementIndex returns DECODE_DONE once the structure has no more elements,
                // which is the loop's only normal exit. Any index outside 0 through 10 raises
                // UnknownFieldException.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> screenName = decodeNullableSerializableElement(descriptor, 0, String.serializer(), screenName)
                    1 -> lottoId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), lottoId)
                    2 -> lottoOfferId = decodeNullableSerializableElement(descriptor, 2, String.serializer(), lottoOfferId)
                    3 -> name = decodeStringElement(descriptor, 3)
                    4 -> action = decodeNullableSerializableElement(descriptor, 4, String.serializer(), action)
                    5 -> category = decodeNullableSerializableElement(descriptor, 5, String.serializer(), category)
                    6 -> label = decodeNullableSerializableElement(descriptor, 6, String.serializer(), label)
                    7 -> destinations = decodeNullableSerializableElement(descriptor, 7, String.serializer(), destinations)
                    8 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 8, String.serializer(), applicablePlatforms)
                    9 -> conversion = decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), conversion)
                    10 -> owner = decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner)
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
                // marks the element as read
                seen = seen or (1 shl index)
            }
            // every element is required
            if (0x7ff != seen) {
                // 0x7ff is eleven set bits, one per element. If only owner (index 10) is absent,
                // seen ends as 0x3ff, and the missing-field exception names owner.
                throwMissingFieldException(seen, 0x7ff, descriptor)
            }
            // name!! cannot throw here. Bit 3 is set only after decodeStringElement returned a
            // String, and the mask check has already confirmed bit 3.
            LottoOpen(
                screenName = screenName,
                lottoId = lottoId,
                lottoOfferId = lottoOfferId,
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
