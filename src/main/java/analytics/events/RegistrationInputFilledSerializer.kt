/*
 * Converts RegistrationInputFilled events to and from a kotlinx.serialization format by hand, as a
 * GeneratedSerializer object. The descriptor fixes nine element names and their indexes. serialize
 * writes each element by its index, and childSerializers lists the matching serializers in the
 * same order. deserialize takes elements in whatever order the decoder reports them and records
 * each one in a bitmask. It builds the event only when all nine bits are set. Each element is
 * declared non-optional, even the nullable ones, so a missing key is an error and is not read as
 * null.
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
object RegistrationInputFilledSerializer: GeneratedSerializer<RegistrationInputFilled> {
    /**
     * An element's position here is the index that serialize, deserialize and childSerializers all
     * use. Reordering one of these lists without the others would write or read values under the
     * wrong keys.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationInputFilled") {
        element<String?> ( "eventLabel", isOptional = false )
        element<String> ( "name", isOptional = false )
        element<String?> ( "action", isOptional = false )
        element<String?> ( "category", isOptional = false )
        element<String?> ( "label", isOptional = false )
        element<String?> ( "destinations", isOptional = false )
        // The serial name applicable_platforms differs from the property applicablePlatforms, so
        // encoded output and decoded input use the underscored key.
        element<String?> ( "applicable_platforms", isOptional = false )
        element<Boolean?> ( "conversion", isOptional = false )
        element<String?> ( "owner", isOptional = false )

    }

    override fun serialize(encoder: Encoder, value: RegistrationInputFilled) {
        encoder.encodeStructure(descriptor) {
            val descriptor = descriptor
            // Nullable elements use encodeNullableSerializableElement so the format can write an
            // explicit null. name is the only non-null element, and it uses the primitive string
            // call.
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.eventLabel)
            encodeStringElement(descriptor, 1, value.name)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)

        }
    }

    /**
     * Must return one serializer per descriptor element, in descriptor order, with nullable
     * wrappers exactly where the property type is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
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

    override fun deserialize(decoder: Decoder): RegistrationInputFilled {
        return decoder.decodeStructure(descriptor) {
            var eventLabel: String? = null
            // One bit per decoded field; the constructor checks that all are set.
            var bitMask0: Int = 0
            // The empty string is only a placeholder. If name is never decoded, the mask check
            // below throws before the event is built.
            var name: String = ""
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null

            // Loops until the decoder returns DECODE_DONE. If a key repeats in the input, its
            // later value wins, and setting its bit a second time changes nothing.
            while (true) {
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }

                    0 -> {
                        eventLabel = decodeNullableSerializableElement(descriptor, 0, String.serializer(), eventLabel)
                        // Kotlin's infix shl and and are evaluated left to right, so this is (1
                        // shl 0) and 1, which equals 1. For index 5 it is (1 shl 5) and 32, which
                        // equals 32. Each branch therefore sets only its own bit.
                        bitMask0 = bitMask0 or (1 shl 0 and 1)
                    }

                    1 -> {
                        name = decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or (1 shl 1 and 2)
                    }

                    2 -> {
                        action = decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                        bitMask0 = bitMask0 or (1 shl 2 and 4)
                    }

                    3 -> {
                        category = decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                        bitMask0 = bitMask0 or (1 shl 3 and 8)
                    }

                    4 -> {
                        label = decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                        bitMask0 = bitMask0 or (1 shl 4 and 16)
                    }

                    5 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                        bitMask0 = bitMask0 or (1 shl 5 and 32)
                    }

                    6 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                        bitMask0 = bitMask0 or (1 shl 6 and 64)
                    }

                    7 -> {
                        conversion = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                        bitMask0 = bitMask0 or (1 shl 7 and 128)
                    }

                    8 -> {
                        owner = decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                        bitMask0 = bitMask0 or (1 shl 8 and 256)
                    }

                    else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
                }
            }
            // 0x1ff is 511, the nine low bits. If owner never appears, the mask ends as 0xff and
            // this throws a missing-field exception that names the descriptor.
            if ((bitMask0 and 0x1ff) != 0x1ff) throwMissingFieldException(bitMask0, 0x1ff, descriptor)
            // Named arguments keep this call correct whatever the primary constructor's parameter
            // order is.
            RegistrationInputFilled(eventLabel = eventLabel, name = name, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
        }
    }
}
