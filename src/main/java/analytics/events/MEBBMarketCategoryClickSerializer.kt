/*
 * Converts MEBBMarketCategoryClick values to and from a kotlinx.serialization format as a
 * twelve-element structure. The first five elements are written and read as non-null primitives,
 * and the last seven as nullable values. deserialize collects elements into locals in any order
 * and records each index in a bit mask. It then passes that mask with the values to the event's
 * constructor rather than checking it here. The descriptor, childSerializers and the when branches
 * must agree index for index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object MEBBMarketCategoryClickSerializer : GeneratedSerializer<MEBBMarketCategoryClick> {

    /**
     * Twelve element slots, all added as non-optional. The count passed here must match the
     * addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBMarketCategoryClick", MEBBMarketCategoryClickSerializer, 12).apply {
            // Wire keys in index order, from 0 for match_id through 11 for owner. position is the
            // only Int element and conversion the only Boolean one.
            addElement("match_id", false)
            addElement("position", false)
            addElement("market_category", false)
            addElement("available_market_id_list", false)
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
     * Writes the twelve properties in index order between beginStructure and endStructure. The
     * five non-null ones use typed element calls, and the nullable seven use
     * encodeNullableSerializableElement, so a null value reaches the encoder as null.
     */
    override fun serialize(
        encoder: Encoder,
        `value`: MEBBMarketCategoryClick,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.matchId)
        compositeEncoder.encodeIntElement(descriptor, 1, value.position)
        compositeEncoder.encodeStringElement(descriptor, 2, value.marketCategory)
        compositeEncoder.encodeStringElement(descriptor, 3, value.availableMarketIdList)
        compositeEncoder.encodeStringElement(descriptor, 4, value.name)
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            5,
            StringSerializer,
            value.action
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            6,
            StringSerializer,
            value.category
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            7,
            StringSerializer,
            value.label
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            8,
            StringSerializer,
            value.destinations
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            9,
            StringSerializer,
            value.applicablePlatforms
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            10,
            BooleanSerializer,
            value.conversion
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            11,
            StringSerializer,
            value.owner
        )
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Follows the descriptor's order. Entries 0 to 4 are non-nullable and 5 to 11 are nullable,
     * and this is what the descriptor reports for each element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            IntSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
        )

    /**
     * Reads elements until DECODE_DONE, sets bit 1 shl index for each one, and hands both the
     * values and the mask on without validating the mask itself.
     */
    override fun deserialize(decoder: Decoder): MEBBMarketCategoryClick {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // one bit per element index that was read
        var dataseen1: Int = 0
        // The required strings still start as null because nothing has been read yet. The mask,
        // not these starting values, records whether a key arrived.
        var local_matchId: String? = null
        // Starts at 0, so if "position" is absent the value handed on is 0; only the clear bit 0x2
        // shows it was missing.
        var local_position: Int = 0
        var local_marketCategory: String? = null
        var local_availableMarketIdList: String? = null
        var local_name: String? = null
        var local_action: String? = null
        var local_category: String? = null
        var local_label: String? = null
        var local_destinations: String? = null
        var local_applicablePlatforms: String? = null
        var local_conversion: Boolean? = null
        var local_owner: String? = null

        var decoding = true
        while (decoding) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    // The first five elements are read with plain string and int calls, which
                    // match the non-nullable encoder calls in serialize.
                    local_matchId = compositeDecoder.decodeStringElement(descriptor, 0)
                    dataseen1 = dataseen1 or 0x1
                }
                1 -> {
                    local_position = compositeDecoder.decodeIntElement(descriptor, 1)
                    dataseen1 = dataseen1 or 0x2
                }
                2 -> {
                    local_marketCategory = compositeDecoder.decodeStringElement(descriptor, 2)
                    dataseen1 = dataseen1 or 0x4
                }
                3 -> {
                    local_availableMarketIdList = compositeDecoder.decodeStringElement(descriptor, 3)
                    dataseen1 = dataseen1 or 0x8
                }
                4 -> {
                    local_name = compositeDecoder.decodeStringElement(descriptor, 4)
                    dataseen1 = dataseen1 or 0x10
                }
                5 -> {
                    // A repeated key replaces the earlier value, and the bit that is already set
                    // stays set.
                    local_action = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        local_action
                    )
                    dataseen1 = dataseen1 or 0x20
                }
                6 -> {
                    local_category = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        local_category
                    )
                    dataseen1 = dataseen1 or 0x40
                }
                7 -> {
                    local_label = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        StringSerializer,
                        local_label
                    )
                    dataseen1 = dataseen1 or 0x80
                }
                8 -> {
                    local_destinations = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        StringSerializer,
                        local_destinations
                    )
                    dataseen1 = dataseen1 or 0x100
                }
                9 -> {
                    local_applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        StringSerializer,
                        local_applicablePlatforms
                    )
                    dataseen1 = dataseen1 or 0x200
                }
                10 -> {
                    local_conversion = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        BooleanSerializer,
                        local_conversion
                    )
                    dataseen1 = dataseen1 or 0x400
                }
                11 -> {
                    local_owner = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        StringSerializer,
                        local_owner
                    )
                    dataseen1 = dataseen1 or 0x800
                }
                // DECODE_DONE ends the loop. Any index outside 0..11 throws UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // No missing-field check runs here; dataseen1 goes to the constructor as its first
        // argument. The arguments are positional and not in element order: position and conversion
        // come right after the mask, then matchId onward. They must follow that constructor's
        // parameter order exactly. With every key present, the mask is 0xfff, twelve one-bits.
        return MEBBMarketCategoryClick(dataseen1, local_position, local_conversion, local_matchId, local_marketCategory, local_availableMarketIdList, local_name, local_action, local_category, local_label, local_destinations, local_applicablePlatforms, local_owner)
    }
}
