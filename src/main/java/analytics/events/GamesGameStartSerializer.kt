/*
 * Encodes and decodes GamesGameStart as a fixed structure of 16 elements for
 * kotlinx.serialization. A single descriptor is built once and gives each element its name and
 * index. serialize writes all 16 in index order, and childSerializers lists each element's
 * serializer at the same index. deserialize accepts elements in whatever order the decoder yields
 * them and sets one bit per index in a mask. Every element is declared non-optional, so decoding
 * fails unless all 16 bits are set, nullable ones included. The suppression lets the object reach
 * internal library members such as GeneratedSerializer and throwMissingFieldException.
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
 * Each property has a fixed index from 0 to 15. That index must agree across the addElement calls below, b,
 * the array from c() and the decode loop in d.
 */
object GamesGameStartSerializer : GeneratedSerializer<GamesGameStart> {

    /**
     * Built once when the object initializes and reused by every call. Passing this links the
     * descriptor back to this serializer.
     */
    private val descriptorValue: SerialDescriptor = run {
        // The 16 here must equal the number of addElement calls below. Indices follow call order, so
        // "gameType" is 0 and "owner" is 15.
        val s = PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesGameStart", 
            this, 
            16,
        )
        // The false second argument marks the element as non-optional. The full-mask check in
        // deserialize relies on every element being marked this way, so making one optional would
        // also require changing that check.
        s.addElement("gameType", false)
        s.addElement("gameName", false)
        s.addElement("jackpot", false)
        s.addElement("gameCategory", false)
        s.addElement("gameId", false)
        s.addElement("isDemo", false)
        s.addElement("darklyExpId", false)
        s.addElement("eventLabel", false)
        s.addElement("name", false)
        s.addElement("action", false)
        s.addElement("category", false)
        s.addElement("label", false)
        s.addElement("destinations", false)
        // Serial names can differ from property names: input must use applicable_platforms, which
        // maps to the applicablePlatforms property.
        s.addElement("applicable_platforms", false)
        s.addElement("conversion", false)
        s.addElement("owner", false)
        s
    }

    override val descriptor: SerialDescriptor get() = descriptorValue

    override fun serialize(encoder: Encoder, value: GamesGameStart) {
        value as GamesGameStart
        val s = descriptorValue
        // All element writes must fall between beginStructure and endStructure. Each write passes
        // the index the descriptor fixed, not a name.
        val c = encoder.beginStructure(s) as CompositeEncoder

        c.encodeStringElement(s, 0, value.gameType)
        c.encodeStringElement(s, 1, value.gameName)
        c.encodeBooleanElement(s, 2, value.jackpot)
        c.encodeStringElement(s, 3, value.gameCategory)
        c.encodeStringElement(s, 4, value.gameId)
        c.encodeBooleanElement(s, 5, value.isDemo)
        // Nullable elements are handed to the encoder even when null. Whether a null is actually
        // written is up to the format, and an omitted one would fail the mask check on decode.
        c.encodeNullableSerializableElement(s, 6, String.serializer(), value.darklyExpId)
        c.encodeNullableSerializableElement(s, 7, String.serializer(), value.eventLabel)
        c.encodeStringElement(s, 8, value.name)
        c.encodeNullableSerializableElement(s, 9, String.serializer(), value.action)
        c.encodeNullableSerializableElement(s, 10, String.serializer(), value.category)
        c.encodeNullableSerializableElement(s, 11, String.serializer(), value.label)
        c.encodeNullableSerializableElement(s, 12, String.serializer(), value.destinations)
        c.encodeNullableSerializableElement(s, 13, String.serializer(), value.applicablePlatforms)
        // Index 14 is the only nullable element paired with Boolean.serializer(), because conversion is
        // Boolean?.
        c.encodeNullableSerializableElement(s, 14, Boolean.serializer(), value.conversion)
        c.encodeNullableSerializableElement(s, 15, String.serializer(), value.owner)

        c.endStructure(s)
    }

    /**
     * Position in this array is the element index. Entries wrapped in nullable sit exactly at the
     * nullable indices 6, 7 and 9 to 15.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only indices 2 and 5 use an unwrapped Boolean.serializer(), matching the non-null
        // jackpot and isDemo.
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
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

    override fun deserialize(decoder: Decoder): GamesGameStart {
        val s = descriptorValue
        // flag ends the loop at the end of the structure. idx is a bit mask of elements seen, not
        // an index: bit n is set once element n has been read.
        var flag = true
        var idx = 0
        // Required fields start as null or false. The mask, not these defaults, proves they were
        // read before the !! below.
        var f0: String? = null
        var f1: String? = null
        var f2 = false
        var f3: String? = null
        var f4: String? = null
        var f5 = false
        var f6: String? = null
        var f7: String? = null
        var f8: String? = null
        var f9: String? = null
        var f10: String? = null
        var f11: String? = null
        var f12: String? = null
        var f13: String? = null
        var f14: Boolean? = null
        var f15: String? = null

        val c = decoder.beginStructure(s)
        while (flag) {
            // Elements may arrive in any order. An index outside 0 to 15 throws
            // UnknownFieldException.
            when (val bucket = c.decodeElementIndex(s)) {
                // -1 marks the end of the structure
                -1 -> flag = false
                0 -> {
                    f0 = c.decodeStringElement(s, 0)
                    // Each branch ORs in 1 shl its index: index 0 sets 0x1, index 8 sets 0x100 and
                    // index 15 sets 0x8000.
                    idx = idx or 0x00000001
                }
                1 -> {
                    f1 = c.decodeStringElement(s, 1)
                    idx = idx or 0x00000002
                }
                2 -> {
                    f2 = c.decodeBooleanElement(s, 2)
                    idx = idx or 0x00000004
                }
                3 -> {
                    f3 = c.decodeStringElement(s, 3)
                    idx = idx or 0x00000008
                }
                4 -> {
                    f4 = c.decodeStringElement(s, 4)
                    idx = idx or 0x00000010
                }
                5 -> {
                    f5 = c.decodeBooleanElement(s, 5)
                    idx = idx or 0x00000020
                }
                6 -> {
                    // The current f6 is passed as the previous value, and the cast restores the
                    // String? type from the generic result.
                    f6 = c.decodeNullableSerializableElement(s, 6, String.serializer(), f6) as String?
                    idx = idx or 0x00000040
                }
                7 -> {
                    f7 = c.decodeNullableSerializableElement(s, 7, String.serializer(), f7) as String?
                    idx = idx or 0x00000080
                }
                8 -> {
                    f8 = c.decodeStringElement(s, 8)
                    idx = idx or 0x00000100
                }
                9 -> {
                    f9 = c.decodeNullableSerializableElement(s, 9, String.serializer(), f9) as String?
                    idx = idx or 0x00000200
                }
                10 -> {
                    f10 = c.decodeNullableSerializableElement(s, 10, String.serializer(), f10) as String?
                    idx = idx or 0x00000400
                }
                11 -> {
                    f11 = c.decodeNullableSerializableElement(s, 11, String.serializer(), f11) as String?
                    idx = idx or 0x00000800
                }
                12 -> {
                    f12 = c.decodeNullableSerializableElement(s, 12, String.serializer(), f12) as String?
                    idx = idx or 0x00001000
                }
                13 -> {
                    f13 = c.decodeNullableSerializableElement(s, 13, String.serializer(), f13) as String?
                    idx = idx or 0x00002000
                }
                14 -> {
                    f14 = c.decodeNullableSerializableElement(s, 14, Boolean.serializer(), f14) as Boolean?
                    idx = idx or 0x00004000
                }
                15 -> {
                    f15 = c.decodeNullableSerializableElement(s, 15, String.serializer(), f15) as String?
                    idx = idx or 0x00008000
                }
                else -> throw UnknownFieldException(bucket)
            }
        }

        c.endStructure(s)
        // Sixteen bits give a full mask of 0xffff. If only gameName (bit 1) never arrived, idx
        // would be 0xfffd. The call receives both masks and the descriptor so it can name the
        // missing elements.
        if ((idx and 0xffff) != 0xffff) throwMissingFieldException(idx, 0xffff, s)
        // Each !! is reached only after the mask check, so a required String that was never read
        // has already thrown rather than causing a NullPointerException.
        return GamesGameStart(
            gameType = f0!!,
            gameName = f1!!,
            jackpot = f2,
            gameCategory = f3!!,
            gameId = f4!!,
            isDemo = f5,
            darklyExpId = f6,
            eventLabel = f7,
            name = f8!!,
            action = f9,
            category = f10,
            label = f11,
            destinations = f12,
            applicablePlatforms = f13,
            conversion = f14,
            owner = f15,
        )
    }
}
