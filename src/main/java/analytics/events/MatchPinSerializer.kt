/*
 * Turns a MatchPin event into a nine-element structure for any kotlinx.serialization format and
 * reads it back. Element names and indexes come from the descriptor. serialize emits the elements
 * in index order, while deserialize takes them in whatever order the decoder offers, marks each
 * one in a bit mask, and builds the MatchPin only when all nine were seen. The childSerializers
 * list feeds the descriptor's element descriptors, so it has to follow the same index order.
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
object MatchPinSerializer : GeneratedSerializer<MatchPin> {
    /**
     * Every element is registered as required, nullable ones too. The key for applicablePlatforms
     * is "applicable_platforms", and renaming an entry here changes the key that both serialize
     * and deserialize use.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MatchPin", MatchPinSerializer, 9).apply {
            addElement("status", false)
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
     * status and name are written as plain strings. The remaining seven pass through the nullable
     * path with their own serializer, which is Boolean for conversion at index 7.
     */
    override fun serialize(encoder: Encoder, value: MatchPin) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.status)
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
     * Nine entries, matching the descriptor index for index: non-null String for status and name,
     * then nullable wrappers.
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
     * Each pass asks the decoder for the next index, stores that value and ORs in its bit.
     * DECODE_DONE ends the loop, and any index beyond 8 throws UnknownFieldException. For example,
     * input holding only status and name leaves the mask at 0x3.
     */
    override fun deserialize(decoder: Decoder): MatchPin {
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
                    // Index 8 sets bit 0x100, the highest of the nine bits the final check
                    // requires.
                    local8 = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), local8)
                    bitMask0 = bitMask0 or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The check runs after the structure is closed and compares against all nine bits. The 0x3
        // mask from the example above fails, and throwMissingFieldException reports action through
        // owner as missing.
        if ((bitMask0 and 0x1ff) != 0x1ff) throwMissingFieldException(bitMask0, 0x1ff, descriptor)
        // local0 and local1 can only be non-null here, because their bits passed the check and
        // decodeStringElement returns a non-null String.
        return MatchPin(status = local0!!, name = local1!!, action = local2, category = local3, label = local4, destinations = local5, applicablePlatforms = local6, conversion = local7, owner = local8)
    }
}
