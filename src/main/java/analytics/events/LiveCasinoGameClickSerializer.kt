/*
 * Converts a LiveCasinoGameClick event to and from a kotlinx.serialization format as a structure
 * of nine elements. The descriptor fixes each element's serial name and index. serialize writes
 * the properties in that index order, while deserialize accepts them in any order and records each
 * arrival in a bit mask before it builds the event. childSerializers must keep one entry per index
 * in the descriptor's order, since the descriptor takes its element descriptors from that list.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object LiveCasinoGameClickSerializer : GeneratedSerializer<LiveCasinoGameClick> {
    /**
     * All nine elements are added as not optional, nullable ones included, so deserialize only
     * succeeds once the decoder has reported every index. Element 6 is named
     * "applicable_platforms", so input and output use that key rather than the property name
     * applicablePlatforms.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LiveCasinoGameClick", LiveCasinoGameClickSerializer, 9).apply {
            addElement("liveCasinoCategory", false)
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
     * The two non-null strings go through encodeStringElement. The seven nullable properties take
     * the nullable path, so every element, null or not, is handed to the encoder, and the format
     * decides how a null is written.
     */
    override fun serialize(encoder: Encoder, value: LiveCasinoGameClick) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.liveCasinoCategory)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Indexes 0 and 1 are plain String and the rest are nullable, with Boolean at index 7 for
     * conversion; this order must stay in step with the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
     * Loops until DECODE_DONE, storing each reported element in the local for its index and
     * setting that index's bit. An index outside 0 to 8 raises UnknownFieldException, and a
     * repeated index replaces the earlier value.
     */
    override fun deserialize(decoder: Decoder): LiveCasinoGameClick {
        val input = decoder.beginStructure(descriptor)
        // one bit per element index, set once that element has been read
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: Boolean? = null
        var local8: String? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    // The value read so far is passed in as the previous value, which only matters
                    // when index 2 shows up twice.
                    local2 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local3 = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local5 = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    local7 = input.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), local7)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    local8 = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), local8)
                    bitMask0 = bitMask0 or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0x1ff covers bits 0 to 8. If label (index 4, bit 0x10) never arrived, the mask is 0x1ef,
        // the test fails, and throwMissingFieldException names the missing elements using the
        // descriptor.
        if ((bitMask0 and 0x1ff) != 0x1ff) throwMissingFieldException(bitMask0, 0x1ff, descriptor)
        // Both !! hold once the mask check passes, because bits 0x1 and 0x2 are only set after
        // decodeStringElement has stored a String in local0 and local1.
        return LiveCasinoGameClick(liveCasinoCategory = local0!!, name = local1!!, action = local2, category = local3, label = local4, destinations = local5, applicablePlatforms = local6, conversion = local7, owner = local8)
    }
}
