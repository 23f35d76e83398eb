/*
 * Converts BetBuilderMarketFavourite events to and from any kotlinx.serialization format through a
 * single descriptor of fifteen elements. serialize writes each property at a fixed index, and
 * deserialize reads elements in whatever order the decoder yields them. childSerializers lists
 * each element's serializer at that same index. The element order is the contract shared by all
 * three: index n gives the key, the serializer in slot n, and bit 2^n of the seen mask while
 * decoding. Eight elements are non-null strings and seven are nullable, yet decoding needs all
 * fifteen to be present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

public object BetBuilderMarketFavouriteSerializer : GeneratedSerializer<BetBuilderMarketFavourite> {
    /**
     * Each element is added with isOptional false, so every key is required on decoding, nullable
     * ones included. The element names are the keys in the encoded form and differ from the
     * property names: marketId is written as MarketId, and applicablePlatforms as
     * applicable_platforms. Reordering these calls shifts the indexes that serialize,
     * childSerializers and deserialize all hard-code.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderMarketFavourite", this, 15).apply {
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

    /**
     * Writes all fifteen elements in index order between beginStructure and endStructure, and
     * endStructure must come after the last element so the format can close the structure. Indexes
     * 0–7 use encodeStringElement because those properties cannot be null. Indexes 8–14 go through
     * a nullable String or Boolean serializer, which lets the format encode a null value.
     */
    public override fun serialize(encoder: Encoder, `value`: BetBuilderMarketFavourite) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, `value`.matchId)
        output.encodeStringElement(descriptor, 1, `value`.sportId)
        output.encodeStringElement(descriptor, 2, `value`.tournamentId)
        output.encodeStringElement(descriptor, 3, `value`.status)
        output.encodeStringElement(descriptor, 4, `value`.marketId)
        output.encodeStringElement(descriptor, 5, `value`.marketName)
        output.encodeStringElement(descriptor, 6, `value`.newState)
        output.encodeStringElement(descriptor, 7, `value`.name)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), `value`.action)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), `value`.category)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), `value`.label)
        output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), `value`.destinations)
        output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), `value`.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), `value`.conversion)
        output.encodeNullableSerializableElement(descriptor, 14, String.serializer(), `value`.owner)
        output.endStructure(descriptor)
    }

    /**
     * Slot order must match the descriptor indexes. Slots 0–7 are plain String serializers for the
     * required strings, slots 8–12 and 14 are nullable String, and slot 13 is nullable Boolean for
     * conversion.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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

    /**
     * Collects each value into a local and marks it read by setting bit 2^index in seen0, then
     * checks that all fifteen bits are set before building the event. If the same index arrives
     * twice, the local is overwritten and the bit stays as it was.
     */
    public override fun deserialize(decoder: Decoder): BetBuilderMarketFavourite {
        var seen0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: String? = null
        var local11: String? = null
        var local12: String? = null
        var local13: Boolean? = null
        var local14: String? = null
        val input = decoder.beginStructure(descriptor)
        loop@while (true) {
            // -1 stops reading, and any index past 14 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                // no more elements
                -1 -> break@loop
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                2 -> {
                    local2 = input.decodeStringElement(descriptor, 2)
                    seen0 = seen0 or 4
                }
                3 -> {
                    local3 = input.decodeStringElement(descriptor, 3)
                    seen0 = seen0 or 8
                }
                4 -> {
                    local4 = input.decodeStringElement(descriptor, 4)
                    seen0 = seen0 or 16
                }
                5 -> {
                    local5 = input.decodeStringElement(descriptor, 5)
                    seen0 = seen0 or 32
                }
                6 -> {
                    local6 = input.decodeStringElement(descriptor, 6)
                    seen0 = seen0 or 64
                }
                7 -> {
                    local7 = input.decodeStringElement(descriptor, 7)
                    seen0 = seen0 or 128
                }
                8 -> {
                    // The current local is passed as the previous value. An explicit null in the
                    // input still sets bit 256, so a null action counts as present.
                    local8 = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), local8)
                    seen0 = seen0 or 256
                }
                9 -> {
                    local9 = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), local9)
                    seen0 = seen0 or 512
                }
                10 -> {
                    local10 = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), local10)
                    seen0 = seen0 or 1024
                }
                11 -> {
                    local11 = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), local11)
                    seen0 = seen0 or 2048
                }
                12 -> {
                    local12 = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), local12)
                    seen0 = seen0 or 4096
                }
                13 -> {
                    local13 = input.decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), local13)
                    seen0 = seen0 or 8192
                }
                14 -> {
                    local14 = input.decodeNullableSerializableElement(descriptor, 14, String.serializer(), local14)
                    seen0 = seen0 or 16384
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0x7fff is fifteen set bits, one per element. If tournament_id (index 2, bit 4) never
        // arrives, seen0 ends at 32763, which fails the check and is passed to
        // throwMissingFieldException with the expected mask.
        if ((seen0 and 0x7fff) != 0x7fff) throwMissingFieldException(seen0, 0x7fff, descriptor)
        // Once every bit is set, locals 0–7 were each assigned by decodeStringElement, which
        // returns a non-null String, so their !! holds. The nullable locals pass through as read,
        // null included.
        return BetBuilderMarketFavourite(matchId = local0!!, sportId = local1!!, tournamentId = local2!!, status = local3!!, marketId = local4!!, marketName = local5!!, newState = local6!!, name = local7!!, action = local8, category = local9, label = local10, destinations = local11, applicablePlatforms = local12, conversion = local13, owner = local14)
    }
}
