/*
 * Converts MEBBLegRemove values to and from kotlinx.serialization formats in the plugin's
 * generated form. The descriptor declares sixteen required elements, and their order fixes the
 * indices shared by serialize, childSerializers and deserialize. Indices 0–8 are non-null:
 * position and market_position are Int and the rest are String. Indices 9–15 are nullable event
 * metadata. deserialize accepts keys in any order and checks a 16-bit mask of seen indices before
 * building the object, so editing an element means updating the descriptor, all three methods and
 * the 0xffff mask together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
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
 * Single shared instance; every call keeps its state in local variables.
 */
@OptIn(InternalSerializationApi::class)
object MEBBLegRemoveSerializer : GeneratedSerializer<MEBBLegRemove> {
    /**
     * The element count 16 must equal the number of addElement calls, and `this` lets the
     * descriptor draw element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBLegRemove", this,16
    ).apply {
        // Every element is marked non-optional, so decoding requires all sixteen keys; for indices
        // 9–15 a null value is fine but an absent key is not.
        addElement(
            "match_id",
            false
        )
        addElement(
            "position",
            false
        )
        addElement(
            "market_category",
            false
        )
        addElement(
            "available_market_id_list",
            false
        )
        // This is index 4. This key and Odd at index 7 are matched exactly as written, capital
        // letters included, unlike the snake_case keys around them.
        addElement(
            name = "MarketId", false
        )
        addElement(
            "market_position",
            false
        )
        addElement(name = "odd_id", false)
        addElement(
            name = "Odd", false
        )
        // Index 8: name starts the block of event metadata elements that HomepageOpenedSerializer
        // also declares, in the same relative order.
        addElement(
            "name",
            false
        )
        addElement(
            "action",
            false
        )
        addElement(
            "category",
            false
        )
        addElement(
            "label",
            false
        )
        addElement(
            "destinations",
            false
        )
        addElement(
            "applicable_platforms",
            false
        )
        addElement(
            "conversion",
            false
        )
        addElement(
            "owner",
            false
        )
    }

    /**
     * Writes the sixteen elements strictly in index order. The non-null ones use typed encode
     * calls, so changing the type of any of them must be reflected in childSerializers and
     * deserialize.
     */
    override fun serialize(encoder: Encoder, value: MEBBLegRemove): kotlin.Unit {
        val composite = encoder.beginStructure(
            descriptor
        )
        composite.encodeStringElement(descriptor, 0, value.matchId)
        // position and market_position go through encodeIntElement, matching Int.serializer() at
        // indices 1 and 5 in childSerializers.
        composite.encodeIntElement(descriptor, 1, value.position)
        composite.encodeStringElement(descriptor, 2, value.marketCategory)
        composite.encodeStringElement(descriptor, 3, value.availableMarketIdList)
        composite.encodeStringElement(descriptor, 4, value.marketId)
        composite.encodeIntElement(descriptor, 5, value.marketPosition)
        composite.encodeStringElement(descriptor, 6, value.oddId)
        composite.encodeStringElement(descriptor, 7, value.odd)
        composite.encodeStringElement(descriptor, 8, value.name)
        // From index 9 on, values may be null and are passed to the encoder through the String or
        // Boolean serializer.
        composite.encodeNullableSerializableElement(
            descriptor,
            9,
            String.serializer(), value.action)
        composite.encodeNullableSerializableElement(
            descriptor,
            10,
            String.serializer(), value.category)
        composite.encodeNullableSerializableElement(
            descriptor,
            11,
            String.serializer(), value.label)
        composite.encodeNullableSerializableElement(
            descriptor,
            12,
            String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(
            descriptor,
            13,
            String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(
            descriptor,
            14,
            Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(
            descriptor,
            15,
            String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Entry i describes element i: non-nullable serializers for 0–8 and nullable ones for 9–15,
     * with Int at 1 and 5 and Boolean at 14.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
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

            String.serializer().nullable,

            )

    }

    /**
     * Reads elements in the order the decoder returns them until DECODE_DONE, setting bit 1 shl
     * index in seen1 for each; any other index throws UnknownFieldException. After the loop all
     * sixteen bits must be set. An input lacking market_position (index 5) ends with seen1 =
     * 0xffdf, so throwMissingFieldException is raised with both masks and nothing is built.
     */
    override fun deserialize(decoder: Decoder): MEBBLegRemove {
        var isDecodingComplete = false
        val composite = decoder.beginStructure(descriptor)
        // Bitmask of seen indices; index 15 maps to 0x8000, the highest bit used.
        var seen1: Int = 0
        var matchId: String? = null
        // The Int fields start at 0 instead of null, so without the mask check an absent position
        // would become 0; the check turns that case into an error.
        var position: Int = 0
        var marketCategory: String? = null
        var availableMarketIdList: String? = null
        var marketId: String? = null
        var marketPosition: Int = 0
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
        while (!isDecodingComplete) {
            when (val elementIndex: Int = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isDecodingComplete = true
                0 -> {
                    matchId = composite.decodeStringElement(descriptor, elementIndex)
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    position = composite.decodeIntElement(descriptor, elementIndex)
                    seen1 = seen1 or 0x2
                }

                2 -> {
                    marketCategory = composite.decodeStringElement(descriptor, elementIndex)
                    seen1 = seen1 or 0x4
                }

                3 -> {
                    availableMarketIdList = composite.decodeStringElement(descriptor, elementIndex)
                    seen1 = seen1 or 0x8
                }

                4 -> {
                    marketId = composite.decodeStringElement(descriptor, elementIndex)
                    seen1 = seen1 or 0x10
                }

                5 -> {
                    marketPosition = composite.decodeIntElement(descriptor, elementIndex)
                    seen1 = seen1 or 0x20
                }

                6 -> {
                    oddId = composite.decodeStringElement(descriptor, elementIndex)
                    seen1 = seen1 or 0x40
                }

                7 -> {
                    odd = composite.decodeStringElement(descriptor, elementIndex)
                    seen1 = seen1 or 0x80
                }

                8 -> {
                    name = composite.decodeStringElement(descriptor, elementIndex)
                    seen1 = seen1 or 0x100
                }

                9 -> {
                    // If a key repeats, the later decoded value replaces the earlier one and the
                    // bit stays set.
                    action = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = String.serializer(),
                        previousValue = action
                    )
                    seen1 = seen1 or 0x200
                }

                10 -> {
                    category = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = String.serializer(),
                        previousValue = category
                    )
                    seen1 = seen1 or 0x400
                }

                11 -> {
                    label = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = String.serializer(),
                        previousValue = label
                    )
                    seen1 = seen1 or 0x800
                }

                12 -> {
                    destinations = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = String.serializer(),
                        previousValue = destinations
                    )
                    seen1 = seen1 or 0x1000
                }

                13 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = String.serializer(),
                        previousValue = applicablePlatforms
                    )
                    seen1 = seen1 or 0x2000
                }

                14 -> {
                    conversion = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = Boolean.serializer(),
                        previousValue = conversion
                    )
                    seen1 = seen1 or 0x4000
                }

                15 -> {
                    owner = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = String.serializer(),
                        previousValue = owner
                    )
                    seen1 = seen1 or 0x8000
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // The structure is closed before the check, so the whole input object is consumed first.
        composite.endStructure(descriptor)
        // Comparing with the full mask, not a count of reads, means a repeated key can't stand in
        // for a missing one.
        if ((seen1 and 0xffff) != 0xffff) throwMissingFieldException(seen1, 0xffff, descriptor)
        // The !! operators on indices 0, 2–4 and 6–8 can't throw, because each of those bits is
        // set only right after a non-null string is stored. The Int fields need no assertion, and
        // fields 9–15 keep whatever value was read, null included.
        return MEBBLegRemove(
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
