/*
 * Converts BetBuilderMarketCollapseExpand to and from kotlinx.serialization formats through a
 * fixed list of fifteen elements. serialize writes the eight required strings and then seven
 * nullable values in index order. deserialize reads elements in whatever order the decoder returns
 * them and records each one in a bit mask. Only after the decoder reports the end does it check
 * that all fifteen bits are set and build the object, so the descriptor, serialize,
 * childSerializers and deserialize must share one index numbering. The file-level suppression
 * gives access to internal library API such as PluginGeneratedSerialDescriptor and
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object BetBuilderMarketCollapseExpandSerializer : GeneratedSerializer<BetBuilderMarketCollapseExpand> {
    /**
     * The 15 equals the number of addElement calls. "MarketId" and "MarketName" are capitalized while the
     * others are snake case, so keep them exactly as they stand. They pair with marketId and
     * marketName by position 4 and 5.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderMarketCollapseExpand", this@BetBuilderMarketCollapseExpandSerializer, 15).apply {
        // Each addElement passes false as isOptional, so every element, nullable ones included,
        // must appear in the input. A null value has to be present explicitly, because an absent
        // key leaves its mask bit clear and decoding fails.
        addElement("match_id", false)
        addElement("sport_id", false)
        addElement("tournament_id", false)
        addElement("status", false)
        addElement("MarketId", false)
        addElement("MarketName", false)
        addElement("new_state", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    override fun serialize(encoder: Encoder, value: BetBuilderMarketCollapseExpand) {
        // beginStructure and endStructure bracket all element writes. Each value is written under
        // its descriptor index, in ascending order.
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.matchId)
        composite.encodeStringElement(descriptor, 1, value.sportId)
        composite.encodeStringElement(descriptor, 2, value.tournamentId)
        composite.encodeStringElement(descriptor, 3, value.status)
        composite.encodeStringElement(descriptor, 4, value.marketId)
        composite.encodeStringElement(descriptor, 5, value.marketName)
        composite.encodeStringElement(descriptor, 6, value.newState)
        composite.encodeStringElement(descriptor, 7, value.name)
        // From index 8 on, values may be null, so they go through
        // encodeNullableSerializableElement with their element serializer. The required strings
        // above use encodeStringElement, which takes only a non-null String.
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.applicablePlatforms)
        // conversion is the only Boolean element. Boolean.serializer() must also be used at index
        // 13 in childSerializers and in deserialize.
        composite.encodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Entries are in element-index order. nullable wraps exactly indices 8–14, the nullable
     * properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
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

    override fun deserialize(decoder: Decoder): BetBuilderMarketCollapseExpand {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // i is the seen-elements mask: decoding element k sets bit k, i.e. the value 1 shl k. For
        // example, index 4 (MarketId) sets 16 and index 14 (owner) sets 16384.
        var i = 0
        // Holders are typed Any? and start null. Nullable elements may legitimately decode to
        // null, so only i, not the holder, tells whether an element was seen.
        var conversion: Any? = null
        var owner: Any? = null
        var applicablePlatforms: Any? = null
        var destinations: Any? = null
        var label: Any? = null
        var category: Any? = null
        var action: Any? = null
        var name: Any? = null
        var newState: Any? = null
        var marketName: Any? = null
        var marketId: Any? = null
        var status: Any? = null
        var tournamentId: Any? = null
        var sportId: Any? = null
        var matchId: Any? = null
        while (true) {
            // The format chooses the order, so indices may arrive in any order. -1 means no
            // elements remain and leaves the loop. Any other index outside 0–14 throws
            // UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    matchId = composite.decodeStringElement(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    sportId = composite.decodeStringElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    tournamentId = composite.decodeStringElement(descriptor, 2)
                    i = i or 4
                }
                3 -> {
                    status = composite.decodeStringElement(descriptor, 3)
                    i = i or 8
                }
                4 -> {
                    marketId = composite.decodeStringElement(descriptor, 4)
                    i = i or 16
                }
                5 -> {
                    marketName = composite.decodeStringElement(descriptor, 5)
                    i = i or 32
                }
                6 -> {
                    newState = composite.decodeStringElement(descriptor, 6)
                    i = i or 64
                }
                7 -> {
                    name = composite.decodeStringElement(descriptor, 7)
                    i = i or 128
                }
                8 -> {
                    // The holder's current value goes in as the previous-value argument. The
                    // decoded result, which may be null, replaces it, and bit 256 is set even for
                    // a null.
                    action = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), action)
                    i = i or 256
                }
                9 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), category)
                    i = i or 512
                }
                10 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), label)
                    i = i or 1024
                }
                11 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), destinations)
                    i = i or 2048
                }
                12 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 12, String.serializer(), applicablePlatforms)
                    i = i or 4096
                }
                13 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), conversion)
                    i = i or 8192
                }
                14 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), owner)
                    i = i or 16384
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is ended before the mask check, so the whole input is consumed even when a
        // field turns out to be missing.
        composite.endStructure(descriptor)
        // 0x7fff is fifteen set bits, one per element. Example: input without owner leaves i at
        // 0x3fff, which differs from 0x7fff, so throwMissingFieldException reports the gap. This
        // check must stay ahead of the casts below, or a missing required string would fail as a
        // null cast instead.
        if ((i and 0x7fff) != 0x7fff) throwMissingFieldException(i, 0x7fff, descriptor)
        // Once every bit is set, holders 0–7 contain decoded strings, so the as String casts
        // succeed. The String? and Boolean? casts for 8–14 accept null.
        return BetBuilderMarketCollapseExpand(
            matchId = matchId as String,
            sportId = sportId as String,
            tournamentId = tournamentId as String,
            status = status as String,
            marketId = marketId as String,
            marketName = marketName as String,
            newState = newState as String,
            name = name as String,
            action = action as String?,
            category = category as String?,
            label = label as String?,
            destinations = destinations as String?,
            applicablePlatforms = applicablePlatforms as String?,
            conversion = conversion as Boolean?,
            owner = owner as String?,
        )
    }
}
