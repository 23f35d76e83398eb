/*
 * Encodes and decodes MEBBMarketClick through the GeneratedSerializer interface, mapping its
 * fourteen properties to fixed element indices 0 to 13. The descriptor names each index, serialize
 * writes the properties in index order, and deserialize accepts elements in whatever order the
 * decoder yields them, recording each seen index as a bit in a mask. The descriptor,
 * childSerializers, serialize and deserialize must agree on the index of each property, or values
 * land in the wrong fields. The file-level suppression lets it call library-internal members such
 * as PluginGeneratedSerialDescriptor and throwMissingFieldException.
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
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MEBBMarketClickSerializer : GeneratedSerializer<MEBBMarketClick> {
    /**
     * Element positions here are the indices that serialize and deserialize use; the serial name
     * is a fixed string, so moving this object to another package does not change it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBMarketClick", MEBBMarketClickSerializer, 14).apply {
            // Each element is added with isOptional false, so a decoder treats its absence as
            // missing, including the nullable ones from index 7 on.
            addElement("match_id", false)
            addElement("position", false)
            addElement("market_category", false)
            addElement("available_market_id_list", false)
            // This key keeps its capitalised spelling, unlike the snake_case keys around it, and
            // incoming data must use it exactly.
            addElement("MarketId", false)
            addElement("market_position", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }

    /**
     * Writes all 14 elements in index order; nullable ones go through
     * encodeNullableSerializableElement, so a null property is written as an explicit null rather
     * than skipped, which keeps the key present for the required-element check in deserialize.
     */
    public override fun serialize(encoder: Encoder, value: MEBBMarketClick) {
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        run {
            beginStructure.encodeStringElement(descriptor, 0, value.matchId)
            beginStructure.encodeIntElement(descriptor, 1, value.position)
            beginStructure.encodeStringElement(descriptor, 2, value.marketCategory)
            beginStructure.encodeStringElement(descriptor, 3, value.availableMarketIdList)
            beginStructure.encodeStringElement(descriptor, 4, value.marketId)
            beginStructure.encodeIntElement(descriptor, 5, value.marketPosition)
            beginStructure.encodeStringElement(descriptor, 6, value.name)
            beginStructure.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.action)
            beginStructure.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.category)
            beginStructure.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.label)
            beginStructure.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.destinations)
            beginStructure.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.applicablePlatforms)
            beginStructure.encodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), value.conversion)
            beginStructure.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.owner)
        }
        beginStructure.endStructure(descriptor)
    }

    /**
     * Array order follows the descriptor: 0 and 2 to 6 are non-null String, 1 and 5 are Int, 7 to
     * 13 are nullable with 12 a Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), Int.serializer(), String.serializer(), String.serializer(), String.serializer(), Int.serializer(), String.serializer(),
            String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable
        )

    /**
     * Reads element indices until the decoder signals the end, storing each value in a local and
     * setting bit i of mask for index i, then requires all 14 bits before building the object.
     */
    override fun deserialize(decoder: Decoder): MEBBMarketClick {
        var action: String? = null
        var availableMarketIdList: String? = null
        var applicablePlatforms: String? = null
        var category: String? = null
        var marketCategory: String? = null
        var conversion: Boolean? = null
        var destinations: String? = null
        // Stays true until decodeElementIndex returns -1, the end-of-structure marker.
        var flag: Boolean = true
        var position: Int = 0
        // Bit i records that index i was decoded; for example match_id sets 1 and market_position
        // sets 32, while the Int locals' starting 0 never reaches the result unless their bit is
        // set.
        var mask: Int = 0
        var label: String? = null
        var marketId: String? = null
        var marketPosition: Int = 0
        var name: String? = null
        var owner: String? = null
        var matchId: String? = null
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        while (flag) {
            // Indices follow the order of keys in the input, not 0 to 13; a repeated key
            // overwrites the earlier value and sets the same bit again.
            val elementIndex: Int = beginStructure.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> { flag = false }
                0 -> { matchId = beginStructure.decodeStringElement(descriptor, 0); mask = mask or 1 }
                1 -> { position = beginStructure.decodeIntElement(descriptor, 1); mask = mask or 2 }
                2 -> { marketCategory = beginStructure.decodeStringElement(descriptor, 2); mask = mask or 4 }
                3 -> { availableMarketIdList = beginStructure.decodeStringElement(descriptor, 3); mask = mask or 8 }
                4 -> { marketId = beginStructure.decodeStringElement(descriptor, 4); mask = mask or 16 }
                5 -> { marketPosition = beginStructure.decodeIntElement(descriptor, 5); mask = mask or 32 }
                6 -> { name = beginStructure.decodeStringElement(descriptor, 6); mask = mask or 64 }
                // The current local is passed as the previous value, which is null unless the key
                // appeared before.
                7 -> { action = beginStructure.decodeNullableSerializableElement(descriptor, 7, String.serializer(), action); mask = mask or 128 }
                8 -> { category = beginStructure.decodeNullableSerializableElement(descriptor, 8, String.serializer(), category); mask = mask or 256 }
                9 -> { label = beginStructure.decodeNullableSerializableElement(descriptor, 9, String.serializer(), label); mask = mask or 512 }
                10 -> { destinations = beginStructure.decodeNullableSerializableElement(descriptor, 10, String.serializer(), destinations); mask = mask or 1024 }
                11 -> { applicablePlatforms = beginStructure.decodeNullableSerializableElement(descriptor, 11, String.serializer(), applicablePlatforms); mask = mask or 2048 }
                12 -> { conversion = beginStructure.decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), conversion); mask = mask or 4096 }
                13 -> { owner = beginStructure.decodeNullableSerializableElement(descriptor, 13, String.serializer(), owner); mask = mask or 8192 }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // Every element is required
        if ((mask and 16383) != 16383) {
            // All 14 elements give 2^14 − 1 = 16383; if owner never appears, mask is 8191, and the
            // library reports the elements whose bits are clear.
            throwMissingFieldException(mask, 16383, descriptor)
        }
        // The !! assertions hold here because the mask check proves each of these String elements
        // was stored by decodeStringElement.
        return MEBBMarketClick(
            matchId!!, position, marketCategory!!, availableMarketIdList!!, marketId!!, marketPosition, name!!, action, category, label, destinations, applicablePlatforms, conversion, owner
        )
    }
}
