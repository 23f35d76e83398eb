/*
 * Encodes and decodes RegistrationDepositPromptClickDeposit as an eight-element structure holding
 * only the common event fields, with name non-null and the rest nullable. serialize writes the
 * fields in descriptor index order. deserialize loops over whatever indices the decoder yields,
 * storing each value and setting its bit in a mask. Once the structure ends, the mask must equal
 * 0xff, so every key has to be present even when its value is null. The index lists in the
 * descriptor, serialize, childSerializers and deserialize must agree position for position.
 */
package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RegistrationDepositPromptClickDepositEventSerializer : GeneratedSerializer<RegistrationDepositPromptClickDeposit> {
    /**
     * This order assigns indices 0 to 7. Marking the nullable elements non-optional is what makes
     * an absent key a decoding error rather than a null default.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationDepositPromptClickDeposit") {
            element("name", String.serializer().descriptor, isOptional = false)
            element("action", String.serializer().nullable.descriptor, isOptional = false)
            element("category", String.serializer().nullable.descriptor, isOptional = false)
            element("label", String.serializer().nullable.descriptor, isOptional = false)
            element("destinations", String.serializer().nullable.descriptor, isOptional = false)
            // The encoded key is applicable_platforms, not the property name applicablePlatforms.
            element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
            element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
            element("owner", String.serializer().nullable.descriptor, isOptional = false)
        }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: RegistrationDepositPromptClickDeposit) {
        // Only name uses encodeStringElement. The seven nullable values go through
        // encodeNullableSerializableElement with their element serializer, Boolean for conversion
        // and String for the rest.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        }
    }

    /**
     * Positions mirror the descriptor: a plain String serializer at 0, nullable ones after it, and
     * Boolean at index 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): RegistrationDepositPromptClickDeposit {
        val struct = decoder.beginStructure(descriptor)
        // Bit 1 shl i marks index i as read, so all eight indices give 0xff.
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var nextIndex: Int
        // Continues until DECODE_DONE. An undefined index throws SerializationException from the
        // else branch, and a repeated index overwrites the earlier value without changing seen.
        loop@ while (true) {
            nextIndex = struct.decodeElementIndex(descriptor)
            when (nextIndex) {
            CompositeDecoder.DECODE_DONE -> break@loop
            0 -> {
                name = struct.decodeStringElement(descriptor, 0)
                seen = seen or 0x1
            }
            1 -> {
                // Passing action as previousValue gives the decoder the value from any earlier
                // occurrence of this index.
                action = struct.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                seen = seen or 0x2
            }
            2 -> {
                category = struct.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                seen = seen or 0x4
            }
            3 -> {
                label = struct.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                seen = seen or 0x8
            }
            4 -> {
                destinations = struct.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                seen = seen or 0x10
            }
            5 -> {
                applicablePlatforms = struct.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                seen = seen or 0x20
            }
            6 -> {
                conversion = struct.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                seen = seen or 0x40
            }
            7 -> {
                owner = struct.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                seen = seen or 0x80
            }
            else -> throw SerializationException("An unknown field for index $nextIndex")
            }

        }
        // Example: input with every key but name gives seen 0xfe. The structure still ends first,
        // then the check throws for the missing field.
        struct.endStructure(descriptor)
        // Every element is required.
        if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // name!! holds because bit 0x1 is set only after decodeStringElement stored a non-null
        // value.
        return RegistrationDepositPromptClickDeposit(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
