/*
 * Converts an MEBBLegAddEvent to and from any kotlinx.serialization format through a fixed table
 * of sixteen indexed elements. The descriptor gives each element its wire key and nullability.
 * childSerializers gives the serializer for each index. serialize and deserialize address the same
 * elements by the same index numbers, so all four lists must stay in one order. Encoding writes
 * every element in index order. Decoding accepts elements in whatever order the format reports
 * them, records each one in a bit mask, and builds the event only once all sixteen bits are set.
 */
package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * GeneratedSerializer and throwMissingFieldException both come from
 * kotlinx.serialization.internal, and using them requires this opt-in.
 */
@OptIn(InternalSerializationApi::class)
object MEBBLegAddSerializer : GeneratedSerializer<MEBBLegAddEvent> {

    /**
     * The serial name identifies this structure to the format. Each element name is the exact key
     * that is read and written, so keys such as MarketId and Odd keep their mixed casing on the
     * wire.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBLegAdd"
    ) {
        // Every element is marked non-optional, including the nullable ones from index 9 on. The
        // key must therefore be present in the input, holding either a value or null, or decoding
        // fails.
        element<String>(elementName = "match_id", isOptional = false)
        element<Int>(elementName = "position", isOptional = false)
        element<String>(elementName = "market_category", isOptional = false)
        element<String>(elementName = "available_market_id_list", isOptional = false)
        element<String>(elementName = "MarketId", isOptional = false)
        element<Int>(elementName = "market_position", isOptional = false)
        element<String>(elementName = "odd_id", isOptional = false)
        element<String>(elementName = "Odd", isOptional = false)
        element<String>(elementName = "name", isOptional = false)
        element<String?>(elementName = "action", isOptional = false)
        element<String?>(elementName = "category", isOptional = false)
        element<String?>(elementName = "label", isOptional = false)
        element<String?>(elementName = "destinations", isOptional = false)
        element<String?>(elementName = "applicable_platforms", isOptional = false)
        element<Boolean?>(elementName = "conversion", isOptional = false)
        element<String?>(elementName = "owner", isOptional = false)
    }

    /**
     * The order matches the descriptor index for index. Entries 9 to 15 are wrapped in nullable to
     * mirror the String? and Boolean? elements declared above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * Writes all sixteen elements in index order. The typed calls for indices 0 to 8 take non-null
     * values. Indices 9 to 15 go through encodeNullableSerializableElement, so a null is handed to
     * the format as null.
     */
    override fun serialize(encoder: Encoder, value: MEBBLegAddEvent) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.matchId)
            encodeIntElement(descriptor, 1, value.position)
            encodeStringElement(descriptor, 2, value.marketCategory)
            encodeStringElement(descriptor, 3, value.availableMarketIdList)
            encodeStringElement(descriptor, 4, value.marketId)
            encodeIntElement(descriptor, 5, value.marketPosition)
            encodeStringElement(descriptor, 6, value.oddId)
            encodeStringElement(descriptor, 7, value.odd)
            encodeStringElement(descriptor, 8, value.name)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.owner)
        }
    }

    /**
     * Loops until decodeElementIndex returns DECODE_DONE, then checks that every element was seen.
     * Required strings start as null and the two Ints start as 0, so without the mask check a
     * missing position would quietly become 0.
     */
    override fun deserialize(decoder: Decoder): MEBBLegAddEvent {
        return decoder.decodeStructure(descriptor) {
            // Bit i is set right after element i is read. A repeated key overwrites the stored
            // value and leaves the mask as it was.
            var seenBitMask = 0
            var matchId: String? = null
            var position = 0
            var marketCategory: String? = null
            var availableMarketIdList: String? = null
            var marketId: String? = null
            var marketPosition = 0
            var oddId: String? = null
            var odd: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null

            while (true) {
                // Any index outside 0 to 15, such as CompositeDecoder.UNKNOWN_NAME, falls through
                // to the else branch and throws a SerializationException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break

                    0 -> {
                        matchId = decodeStringElement(descriptor, 0); seenBitMask = seenBitMask or (1 shl 0)
                    }

                    // Only the mask records that position arrived, because 0 is both the starting
                    // value and a legal decoded value.
                    1 -> {
                        position = decodeIntElement(descriptor, 1); seenBitMask = seenBitMask or (1 shl 1)
                    }

                    2 -> {
                        marketCategory = decodeStringElement(descriptor, 2); seenBitMask = seenBitMask or (1 shl 2)
                    }

                    3 -> {
                        availableMarketIdList = decodeStringElement(descriptor, 3); seenBitMask =
                            seenBitMask or (1 shl 3)
                    }

                    4 -> {
                        marketId = decodeStringElement(descriptor, 4); seenBitMask = seenBitMask or (1 shl 4)
                    }

                    5 -> {
                        marketPosition = decodeIntElement(descriptor, 5); seenBitMask = seenBitMask or (1 shl 5)
                    }

                    6 -> {
                        oddId = decodeStringElement(descriptor, 6); seenBitMask = seenBitMask or (1 shl 6)
                    }

                    7 -> {
                        odd = decodeStringElement(descriptor, 7); seenBitMask = seenBitMask or (1 shl 7)
                    }

                    8 -> {
                        name = decodeStringElement(descriptor, 8); seenBitMask = seenBitMask or (1 shl 8)
                    }

                    9 -> {
                        // A null in the input is stored as null and still sets the bit, because
                        // the key itself was present.
                        action = decodeNullableSerializableElement(descriptor, 9, String.serializer(), action)
                        seenBitMask = seenBitMask or (1 shl 9)
                    }

                    10 -> {
                        category = decodeNullableSerializableElement(descriptor, 10, String.serializer(), category)
                        seenBitMask = seenBitMask or (1 shl 10)
                    }

                    11 -> {
                        label = decodeNullableSerializableElement(descriptor, 11, String.serializer(), label)
                        seenBitMask = seenBitMask or (1 shl 11)
                    }

                    12 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 12, String.serializer(), destinations)
                        seenBitMask = seenBitMask or (1 shl 12)
                    }

                    13 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 13, String.serializer(), applicablePlatforms)
                        seenBitMask = seenBitMask or (1 shl 13)
                    }

                    14 -> {
                        conversion = decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), conversion)
                        seenBitMask = seenBitMask or (1 shl 14)
                    }

                    15 -> {
                        owner = decodeNullableSerializableElement(descriptor, 15, String.serializer(), owner)
                        seenBitMask = seenBitMask or (1 shl 15)
                    }

                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // 0xffff is sixteen set bits, one per element. For example, if only owner (index 15)
            // is absent, the mask is 0x7fff and the check fails. throwMissingFieldException then
            // reports the missing elements using the descriptor.
            if ((seenBitMask and 0xffff) != 0xffff) throwMissingFieldException(seenBitMask, 0xffff, descriptor)
            // The !! on the required strings cannot throw at this point. The mask check guarantees
            // that each of them was assigned a value by decodeStringElement.
            MEBBLegAddEvent(
                matchId = matchId!!,
                position = position,
                marketCategory = marketCategory!!,
                availableMarketIdList = availableMarketIdList!!,
                marketId = marketId!!,
                marketPosition = marketPosition,
                oddId = oddId!!,
                odd = odd!!,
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
