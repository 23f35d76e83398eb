/*
 * Encodes and decodes MEBBBannerDisplay as a fixed structure of 11 elements: two Int counts, two
 * required Strings and seven nullable elements. The descriptor is built once and fixes each
 * element's index. serialize writes the elements in that order, childSerializers mirrors the same
 * order, and deserialize tracks which indices it has read in an 11-bit mask. Every element is
 * non-optional, so a decode that lacks any of them, even a null one, throws before an instance is
 * built.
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
 * There are 11 elements. Their index order must match across the addElement calls, b, c() and d.
 */
object MebBannerDisplaySerializer : GeneratedSerializer<MEBBBannerDisplay> {

    /**
     * The 11 must equal the number of addElement calls. Indices follow call order, from
     * competition_count at 0 to owner at 10.
     */
    private val descriptorValue: SerialDescriptor = run {
        val s = PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBBannerDisplay", 
            this, 
            11,
        )
        s.addElement("competition_count", false)
        s.addElement("match_count", false)
        // Serial names are matched exactly as written, including the capital L here, while the
        // property is location.
        s.addElement("Location", false)
        s.addElement("name", false)
        s.addElement("action", false)
        s.addElement("category", false)
        s.addElement("label", false)
        s.addElement("destinations", false)
        s.addElement("applicable_platforms", false)
        s.addElement("conversion", false)
        s.addElement("owner", false)
        s
    }

    override val descriptor: SerialDescriptor get() = descriptorValue

    override fun serialize(encoder: Encoder, value: MEBBBannerDisplay) {
        value as MEBBBannerDisplay
        val s = descriptorValue
        // Writes must sit between beginStructure and endStructure. The two counts go through
        // encodeIntElement because they are non-null Ints.
        val c = encoder.beginStructure(s) as CompositeEncoder

        c.encodeIntElement(s, 0, value.competitionCount)
        c.encodeIntElement(s, 1, value.matchCount)
        c.encodeStringElement(s, 2, value.location)
        c.encodeStringElement(s, 3, value.name)
        c.encodeNullableSerializableElement(s, 4, String.serializer(), value.action)
        c.encodeNullableSerializableElement(s, 5, String.serializer(), value.category)
        c.encodeNullableSerializableElement(s, 6, String.serializer(), value.label)
        c.encodeNullableSerializableElement(s, 7, String.serializer(), value.destinations)
        c.encodeNullableSerializableElement(s, 8, String.serializer(), value.applicablePlatforms)
        // Index 9 is the only nullable element paired with Boolean.serializer(), because
        // conversion is Boolean?.
        c.encodeNullableSerializableElement(s, 9, Boolean.serializer(), value.conversion)
        c.encodeNullableSerializableElement(s, 10, String.serializer(), value.owner)

        c.endStructure(s)
    }

    /**
     * Entries 0 and 1 are Int.serializer(), matching the two Int counts. The wrapped entries sit at the
     * nullable indices 4 to 10.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Indices 2 and 3 are plain String.serializer() because location and name are non-null.
        // Reordering any entry would give the format a serializer for the wrong element.
        return arrayOf(
            Int.serializer(),
            Int.serializer(),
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

    override fun deserialize(decoder: Decoder): MEBBBannerDisplay {
        val s = descriptorValue
        var flag = true
        var idx = 0
        // The counts start at 0, so a decoded 0 and an unread count look the same here. Only the
        // mask tells them apart.
        var f0 = 0
        var f1 = 0
        var f2: String? = null
        var f3: String? = null
        var f4: String? = null
        var f5: String? = null
        var f6: String? = null
        var f7: String? = null
        var f8: String? = null
        var f9: Boolean? = null
        var f10: String? = null

        val c = decoder.beginStructure(s)
        while (flag) {
            when (val bucket = c.decodeElementIndex(s)) {
                // -1 marks the end of the structure
                -1 -> flag = false
                0 -> {
                    f0 = c.decodeIntElement(s, 0)
                    // The bit for index n is 1 shl n: index 0 sets 0x1 and index 10 sets 0x400.
                    idx = idx or 0x00000001
                }
                1 -> {
                    f1 = c.decodeIntElement(s, 1)
                    idx = idx or 0x00000002
                }
                2 -> {
                    f2 = c.decodeStringElement(s, 2)
                    idx = idx or 0x00000004
                }
                3 -> {
                    f3 = c.decodeStringElement(s, 3)
                    idx = idx or 0x00000008
                }
                4 -> {
                    // f4 is passed as the previous value, and the cast narrows the generic result
                    // back to String?.
                    f4 = c.decodeNullableSerializableElement(s, 4, String.serializer(), f4) as String?
                    idx = idx or 0x00000010
                }
                5 -> {
                    f5 = c.decodeNullableSerializableElement(s, 5, String.serializer(), f5) as String?
                    idx = idx or 0x00000020
                }
                6 -> {
                    f6 = c.decodeNullableSerializableElement(s, 6, String.serializer(), f6) as String?
                    idx = idx or 0x00000040
                }
                7 -> {
                    f7 = c.decodeNullableSerializableElement(s, 7, String.serializer(), f7) as String?
                    idx = idx or 0x00000080
                }
                8 -> {
                    f8 = c.decodeNullableSerializableElement(s, 8, String.serializer(), f8) as String?
                    idx = idx or 0x00000100
                }
                9 -> {
                    f9 = c.decodeNullableSerializableElement(s, 9, Boolean.serializer(), f9) as Boolean?
                    idx = idx or 0x00000200
                }
                10 -> {
                    f10 = c.decodeNullableSerializableElement(s, 10, String.serializer(), f10) as String?
                    idx = idx or 0x00000400
                }
                else -> throw UnknownFieldException(bucket)
            }
        }

        c.endStructure(s)
        // Eleven bits give a full mask of 0x7ff (2047). If owner at index 10 never arrived, idx
        // would be 0x3ff and this call throws, naming the missing elements from the descriptor.
        if ((idx and 0x7ff) != 0x7ff) throwMissingFieldException(idx, 0x7ff, s)
        // The !! on location and name is reached only once the mask is full, so a String that was
        // never read has already thrown. The Int counts need no such check.
        return MEBBBannerDisplay(
            competitionCount = f0,
            matchCount = f1,
            location = f2!!,
            name = f3!!,
            action = f4,
            category = f5,
            label = f6,
            destinations = f7,
            applicablePlatforms = f8,
            conversion = f9,
            owner = f10,
        )
    }
}
