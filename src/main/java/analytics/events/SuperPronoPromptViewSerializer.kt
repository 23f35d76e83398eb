/*
 * Converts SuperPronoPromptView events to and from a kotlinx.serialization format by hand, as a
 * GeneratedSerializer object. The descriptor fixes eleven indexed elements: type, roundID,
 * betRadarID and name are non-null, with roundID an Int, and seven nullable common fields follow.
 * serialize writes each element by index, and childSerializers mirrors the descriptor's order and
 * nullability. deserialize collects elements in any order into locals and a bitmask, and it
 * constructs the event only when all eleven bits are present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@InternalSerializationApi
@ExperimentalSerializationApi
object SuperPronoPromptViewSerializer: GeneratedSerializer<SuperPronoPromptView> {
    /**
     * The element index set here is the one that serialize, childSerializers and the deserialize
     * branches rely on. All three must change together.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperPronoPromptView") {
        element<String> ( "type", isOptional = false )
        // roundID is declared as an Int element, so formats receive it through the primitive int
        // calls and never as a string.
        element<Int> ( "roundID", isOptional = false )
        element<String> ( "betRadarID", isOptional = false )
        element<String> ( "name", isOptional = false )
        element<String?> ( "action", isOptional = false )
        element<String?> ( "category", isOptional = false )
        element<String?> ( "label", isOptional = false )
        element<String?> ( "destinations", isOptional = false )
        // The encoded key is applicable_platforms, not the property name applicablePlatforms.
        element<String?> ( "applicable_platforms", isOptional = false )
        element<Boolean?> ( "conversion", isOptional = false )
        element<String?> ( "owner", isOptional = false )

    }

    /**
     * Writes elements strictly by descriptor index. The four non-null values use primitive calls,
     * and the rest allow an explicit null.
     */
    override fun serialize(encoder: Encoder, value: SuperPronoPromptView) {
        encoder.encodeStructure(descriptor) {
            val descriptor = descriptor
            encodeStringElement(descriptor, 0, value.type)
            encodeIntElement(descriptor, 1, value.roundID)
            encodeStringElement(descriptor, 2, value.betRadarID)
            encodeStringElement(descriptor, 3, value.name)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)

        }
    }

    /**
     * One serializer per element, in descriptor order. Only indexes 0 to 3 are unwrapped, because
     * only those properties are non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            Int.serializer(),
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
    }

    override fun deserialize(decoder: Decoder): SuperPronoPromptView {
        return decoder.decodeStructure(descriptor) {
            var type: String = ""
            // 0 is only a placeholder, like the empty strings around it. The mask check rejects
            // input that never supplies roundID, so a placeholder never reaches the event.
            var roundID: Int = 0
            var betRadarID: String = ""
            var name: String = ""
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // One bit per decoded field; the constructor checks that all are set.
            var bitMask0: Int = 0

            // Reads until DECODE_DONE. A key that appears twice keeps its later value and sets its
            // bit again with no effect.
            while (true) {
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }

                    0 -> {
                        type = decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or (1 shl 0 and 1)
                    }

                    1 -> {
                        // Decodes the element as a primitive int, matching the Int element
                        // declared at index 1.
                        roundID = decodeIntElement(descriptor, 1)
                        bitMask0 = bitMask0 or (1 shl 1 and 2)
                    }

                    2 -> {
                        betRadarID = decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or (1 shl 2 and 4)
                    }

                    3 -> {
                        name = decodeStringElement(descriptor, 3)
                        bitMask0 = bitMask0 or (1 shl 3 and 8)
                    }

                    4 -> {
                        action = decodeNullableSerializableElement(descriptor, 4, String.serializer(), action)
                        bitMask0 = bitMask0 or (1 shl 4 and 16)
                    }

                    5 -> {
                        category = decodeNullableSerializableElement(descriptor, 5, String.serializer(), category)
                        bitMask0 = bitMask0 or (1 shl 5 and 32)
                    }

                    6 -> {
                        label = decodeNullableSerializableElement(descriptor, 6, String.serializer(), label)
                        bitMask0 = bitMask0 or (1 shl 6 and 64)
                    }

                    7 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 7, String.serializer(), destinations)
                        bitMask0 = bitMask0 or (1 shl 7 and 128)
                    }

                    8 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 8, String.serializer(), applicablePlatforms)
                        bitMask0 = bitMask0 or (1 shl 8 and 256)
                    }

                    9 -> {
                        conversion = decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), conversion)
                        // Evaluated as (1 shl 9) and 512, which gives 512, the bit for conversion.
                        bitMask0 = bitMask0 or (1 shl 9 and 512)
                    }

                    10 -> {
                        owner = decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner)
                        bitMask0 = bitMask0 or (1 shl 10 and 1024)
                    }

                    else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
                }
            }
            // 0x7ff is 2047, the eleven low bits. If betRadarID is missing, bit 2 stays clear, the
            // mask is 2043, and a missing-field exception is thrown.
            if ((bitMask0 and 0x7ff) != 0x7ff) throwMissingFieldException(bitMask0, 0x7ff, descriptor)
            // The arguments are named, so listing roundID and conversion first does not change
            // which property each value fills.
            SuperPronoPromptView(roundID = roundID, conversion = conversion, type = type, betRadarID = betRadarID, name = name, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, owner = owner)
        }
    }
}
