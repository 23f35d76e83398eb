/*
 * Converts VerifyMobileClickResendCode to and from any kotlinx.serialization format by
 * implementing GeneratedSerializer directly. The descriptor fixes eight element slots, and
 * serialize, childSerializers and deserialize all address fields by the same index 0–7, so the
 * order of the addElement calls is the contract that ties them together. Decoding collects values
 * in locals, records each decoded index as one bit in bitMask0, and builds the object only once
 * all eight bits are set. The file-level Suppress lets the code reach internal library members
 * such as PluginGeneratedSerialDescriptor and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object VerifyMobileClickResendCodeSerializer : GeneratedSerializer<VerifyMobileClickResendCode> {
    /**
     * Every element is marked non-optional, so even a nullable field must appear in the input, as
     * an explicit null if need be; the wire key applicable_platforms differs from the property
     * name applicablePlatforms.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyMobileClickResendCode",
        generatedSerializer = VerifyMobileClickResendCodeSerializer,
        elementsCount = 8
    ).apply {
        addElement("name", isOptional = false)
        addElement("action", isOptional = false)
        addElement("category", isOptional = false)
        addElement("label", isOptional = false)
        addElement("destinations", isOptional = false)
        addElement("applicable_platforms", isOptional = false)
        addElement("conversion", isOptional = false)
        addElement("owner", isOptional = false)
    }

    /**
     * Writes all eight elements in index order; name goes through encodeStringElement because it
     * is non-null, while the rest take the nullable path, which hands null values to the format to
     * encode.
     */
    override fun serialize(encoder: Encoder, value: VerifyMobileClickResendCode) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Gives the serializer for each index in the same order as the descriptor; the descriptor
     * reads element types from here through generatedSerializer, so adding a field means editing
     * this array, the addElement calls and both encode and decode sequences together.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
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

    /**
     * Reads elements in whatever order the decoder reports them; each branch stores the value and
     * sets the bit for that index. A repeated key overwrites the earlier value, and the nullable
     * decoders receive the previous value as their old-value argument.
     */
    override fun deserialize(decoder: Decoder): VerifyMobileClickResendCode {
        val compositeInput: CompositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var bitMask0 = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        mainLoop@ while (true) {
            when (compositeInput.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    name = compositeInput.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0b00000001
                }
                1 -> {
                    action = compositeInput.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    bitMask0 = bitMask0 or 0b00000010
                }
                2 -> {
                    category = compositeInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    bitMask0 = bitMask0 or 0b00000100
                }
                3 -> {
                    label = compositeInput.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    bitMask0 = bitMask0 or 0b00001000
                }
                4 -> {
                    destinations = compositeInput.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    bitMask0 = bitMask0 or 0b00010000
                }
                5 -> {
                    applicablePlatforms = compositeInput.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    bitMask0 = bitMask0 or 0b00100000
                }
                6 -> {
                    conversion = compositeInput.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    bitMask0 = bitMask0 or 0b01000000
                }
                7 -> {
                    owner = compositeInput.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    bitMask0 = bitMask0 or 0b10000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Example: input lacking owner leaves bitMask0 at 0b01111111 (127) rather than 0b11111111
        // (255), so the check below throws a missing-field exception for that element instead of
        // building an event.
        compositeInput.endStructure(descriptor)
        // All eight elements are required
        if (bitMask0 != 0b11111111) throwMissingFieldException(bitMask0, 0b11111111, descriptor)
        // Reaching this point means bit 0 was set, so name holds a decoded String and the !!
        // cannot fire; the mask itself is passed to the constructor as seen.
        return VerifyMobileClickResendCode(
            seen = bitMask0,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner
        )
    }
}
