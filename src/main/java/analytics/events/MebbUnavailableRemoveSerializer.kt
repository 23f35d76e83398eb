/*
 * Encodes and decodes the MEBB-unavailable-remove analytics event. Its eleven elements begin with
 * four required values, an Int count and three strings, followed by seven nullable fields.
 * serialize writes the required values with typed primitive calls and the rest through nullable
 * element calls, all at fixed indices. deserialize reads elements in any order, sets one mask bit
 * per element, and after closing the structure refuses to build the event unless all eleven bits
 * are set. Indices must agree across the descriptor, both methods and childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MebbUnavailableRemoveSerializer : GeneratedSerializer<MEBBUnavailableRemove> {
    /**
     * These snake_case names, such as "match_count" for matchCount, are the keys the format reads
     * and writes. Their order fixes the indices 0 to 10.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBUnavailableRemove"
    ) {
        element<Int>("match_count")
        element<String>("match_with_odds_list")
        element<String>("match_with_status_list")
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    override fun serialize(encoder: Encoder, value: MEBBUnavailableRemove) {
        val composite = encoder.beginStructure(descriptor)
        // The four required values use typed encode calls with no null handling. The String
        // serializer is only needed from index 4 onward.
        composite.encodeIntElement(descriptor, 0, value.matchCount)
        composite.encodeStringElement(descriptor, 1, value.matchWithOddsList)
        composite.encodeStringElement(descriptor, 2, value.matchWithStatusList)
        composite.encodeStringElement(descriptor, 3, value.name)
        val stringSerializer = String.serializer()
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 10, stringSerializer, value.owner)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MEBBUnavailableRemove {
        val composite = decoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        // Eleven elements use bits 0x1 through 0x400, so a complete input leaves seen at 0x7ff.
        var seen = 0
        // matchCount starts at 0 because an Int cannot be null. A leftover 0 is never used as
        // data, because the mask check throws whenever bit 0x1 stayed clear.
        var matchCount = 0
        var matchWithOddsList: String? = null
        var matchWithStatusList: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        loop@ while (true) {
            // Input order decides which branch runs. A key seen twice is decoded again and the
            // later value wins, and indices outside 0 to 10 fall through to UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    matchCount = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // The two list-named elements are read as single strings; the decoder does no
                    // list parsing.
                    matchWithOddsList = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    matchWithStatusList = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    name = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, action)
                    seen = seen or 0x10
                }
                5 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 5, stringSerializer, category)
                    seen = seen or 0x20
                }
                6 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 6, stringSerializer, label)
                    seen = seen or 0x40
                }
                7 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 7, stringSerializer, destinations)
                    seen = seen or 0x80
                }
                8 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 8, stringSerializer, applicablePlatforms)
                    seen = seen or 0x100
                }
                9 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), conversion)
                    seen = seen or 0x200
                }
                10 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 10, stringSerializer, owner)
                    seen = seen or 0x400
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the completeness check and before the event is built,
        // mirroring beginStructure above.
        composite.endStructure(descriptor)
        // Every element is required, nullable ones included
        if ((seen and 0x7ff) != 0x7ff) {
            // Example: an input without "match_with_status_list" and "owner" leaves bits 0x4 and
            // 0x400 clear, giving 0x7ff minus 0x404, which is 0x3fb. Since 0x3fb is not 0x7ff,
            // this throws and reports both names.
            throwMissingFieldException(seen, 0x7ff, descriptor)
        }
        // The three !! cannot fail after the check, because each of those bits is set only after a
        // non-null String has been read.
        return MEBBUnavailableRemove(
            matchCount = matchCount,
            matchWithOddsList = matchWithOddsList!!,
            matchWithStatusList = matchWithStatusList!!,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner
        )
    }

    /**
     * The order is Int first, then three plain String serializers, then seven nullable ones. It
     * must match the descriptor index for index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            Int.serializer(),
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            stringSerializer.nullable
        )
    }
}
