/*
 * Converts MEBBBetslipEventAdd values to and from a kotlinx.serialization structure of eleven
 * named elements, and the file-wide Suppress lifts the compiler's visibility checks for the
 * library types used here. The descriptor fixes each element's key and index. serialize writes the
 * properties by those indices inside one beginStructure/endStructure pair, childSerializers gives
 * the serializer for each index, and deserialize reads the elements back by index and rebuilds the
 * object. Every element is declared non-optional, so reading succeeds only when all eleven keys
 * appear, including those whose values may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Maps MEBBBetslipEventAdd to and from eleven keyed elements. Each element's index links the
 * descriptor, the writer, the reader and the array returned by c().
 */
object MebbBetslipEventAddSerializer : GeneratedSerializer<MEBBBetslipEventAdd> {

    /**
     * Indices follow the order of the addElement calls below, from 0 for match_count to 10 for owner.
     * Reordering them shifts every index used in b, c and d.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBBetslipEventAdd", this, 11).apply {
        addElement("match_count", false)
        addElement("match_with_bb_odd_id_list", false)
        addElement("Odd", false)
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
     * Writes all eleven elements in index order and skips none for a null value. Each index must
     * equal that property's position in the descriptor, or the value is written under another key.
     */
    override fun serialize(encoder: Encoder, value: MEBBBetslipEventAdd) {
        val obj = value as MEBBBetslipEventAdd
        val output = encoder.beginStructure(descriptor)

        val c = output as CompositeEncoder

        // Index 0 is the only Int element. Indices 1 to 3 are strings that can never be null, so
        // they use the plain typed calls.
        c.encodeIntElement(descriptor, 0, obj.matchCount)
        c.encodeStringElement(descriptor, 1, obj.matchWithBbOddIdList)
        c.encodeStringElement(descriptor, 2, obj.odd)
        c.encodeStringElement(descriptor, 3, obj.name)

        // Nullable properties go through encodeNullableSerializableElement with the String
        // serializer, which hands a null to the format instead of failing. The format decides how
        // a null is written.
        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 4, itemSerializer, obj.action)
        }

        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 5, itemSerializer, obj.category)
        }

        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 6, itemSerializer, obj.label)
        }

        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 7, itemSerializer, obj.destinations)
        }

        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 8, itemSerializer, obj.applicablePlatforms)
        }

        // Index 9 is the one nullable Boolean, so it takes the Boolean serializer rather than the
        // String one.
        Boolean.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 9, itemSerializer, obj.conversion)
        }

        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 10, itemSerializer, obj.owner)
        }

        output.endStructure(descriptor)
    }

    /**
     * Gives one serializer per element, in descriptor order. The descriptor built with this object
     * takes its element types from this array, so the nullable wrappers on indices 4 to 10 must
     * line up with the nullable properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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

    override fun deserialize(decoder: Decoder): MEBBBetslipEventAdd {
        val dec = decoder.beginStructure(descriptor)

        // An Int cannot start as null, so 0 is a placeholder. A real 0 and a missing value look
        // the same here, and only bit 0 of the mask tells them apart.
        var _matchCount: kotlin.Int = 0
        var _matchWithBbOddIdList: kotlin.String? = null
        var _odd: kotlin.String? = null
        var _name: kotlin.String? = null
        var _action: kotlin.String? = null
        var _category: kotlin.String? = null
        var _label: kotlin.String? = null
        var _destinations: kotlin.String? = null
        var _applicablePlatforms: kotlin.String? = null
        var _conversion: kotlin.Boolean? = null
        var _owner: kotlin.String? = null

        // Bit i is set once element i has been read, so eleven elements need bits 0 to 10 of a
        // single Int.
        var _mask0 = 0

        loop@ while (true) {
            // Elements may arrive in any order. A repeated index overwrites its variable and
            // leaves the mask unchanged. An index outside 0..10 throws UnknownFieldException carrying that index.
            when (val _i = dec.decodeElementIndex(descriptor)) {
                // no more elements to read
                -1 -> break@loop
                0 -> {
                    _matchCount = dec.decodeIntElement(descriptor, 0)
                    _mask0 = _mask0 or (1 shl 0)
                }
                1 -> {
                    _matchWithBbOddIdList = dec.decodeStringElement(descriptor, 1)
                    _mask0 = _mask0 or (1 shl 1)
                }
                2 -> {
                    _odd = dec.decodeStringElement(descriptor, 2)
                    _mask0 = _mask0 or (1 shl 2)
                }
                3 -> {
                    _name = dec.decodeStringElement(descriptor, 3)
                    _mask0 = _mask0 or (1 shl 3)
                }
                4 -> {
                    // The value read so far is handed to the decoder as the previous value, so a
                    // repeated key is decoded with the earlier result available.
                    _action = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), _action) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 4)
                }
                5 -> {
                    _category = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), _category) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 5)
                }
                6 -> {
                    _label = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), _label) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 6)
                }
                7 -> {
                    _destinations = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), _destinations) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 7)
                }
                8 -> {
                    _applicablePlatforms = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer(), _applicablePlatforms) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 8)
                }
                9 -> {
                    _conversion = dec.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), _conversion) as kotlin.Boolean?
                    _mask0 = _mask0 or (1 shl 9)
                }
                10 -> {
                    _owner = dec.decodeNullableSerializableElement(descriptor, 10, String.serializer(), _owner) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 10)
                }
                else -> throw UnknownFieldException(_i)
            }
        }

        // The structure is closed before the presence check, so any error the decoder raises on
        // closing comes before a missing-field error.
        dec.endStructure(descriptor)

        // With all eleven bits set the mask is 0x7ff (2047). If label, index 6, never arrived, the
        // mask is 0x7ff minus 0x40, which is 0x7bf. The test then fails, and
        // throwMissingFieldException receives the read mask, the expected mask and the descriptor
        // to identify the missing key.
        if ((_mask0 and 0x7ff) != 0x7ff) throwMissingFieldException(_mask0, 0x7ff, descriptor)
        // Past the check, every variable set by decodeStringElement holds a String, so the !!
        // operators do not throw. Named arguments let conversion appear out of declaration order.
        return MEBBBetslipEventAdd(
            matchCount = _matchCount,
            conversion = _conversion,
            matchWithBbOddIdList = _matchWithBbOddIdList!!,
            odd = _odd!!,
            name = _name!!,
            action = _action,
            category = _category,
            label = _label,
            destinations = _destinations,
            applicablePlatforms = _applicablePlatforms,
            owner = _owner,
        )
    }
}
