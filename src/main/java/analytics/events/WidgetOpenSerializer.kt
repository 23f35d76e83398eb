/*
 * Maps WidgetOpen to and from kotlinx.serialization formats through a GeneratedSerializer object.
 * A single descriptor lists eight elements, and the encode calls, the childSerializers array and
 * the decode branches must keep the same index for each field. Deserialization buffers each
 * element in a local, marks its index in bitMask0, and rejects input unless all eight bits end up
 * set. Suppressing the visibility errors at file level is what allows calls to internal library
 * members such as PluginGeneratedSerialDescriptor and throwMissingFieldException.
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
object WidgetOpenSerializer : GeneratedSerializer<WidgetOpen> {
    /**
     * Because isOptional is false for each element, input must carry all eight keys, nullable ones
     * included (as null); the key applicable_platforms is spelled differently from the property
     * applicablePlatforms.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.WidgetOpen",
        generatedSerializer = WidgetOpenSerializer,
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
     * Emits the fields strictly by index 0 to 7; only name uses the plain string encoder, because
     * it cannot be null, while the others pass through the nullable element encoder so that null
     * values reach the format.
     */
    override fun serialize(encoder: Encoder, value: WidgetOpen) {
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
     * Serializers are listed by index to match the descriptor, which takes its element types from
     * this array via generatedSerializer; reordering here without reordering addElement would pair
     * wrong types with keys.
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
     * The loop accepts elements in any order the decoder yields them and ends on DECODE_DONE; any
     * other index outside 0 to 7 raises UnknownFieldException. When a key repeats, the later value
     * replaces the earlier one.
     */
    override fun deserialize(decoder: Decoder): WidgetOpen {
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
        // Example: input with every key except conversion sets every bit but 0b01000000, giving
        // 0b10111111 (191) instead of 255, and the check below throws a missing-field exception
        // for conversion.
        compositeInput.endStructure(descriptor)
        // All eight elements are required
        if (bitMask0 != 0b11111111) throwMissingFieldException(bitMask0, 0b11111111, descriptor)
        // Bit 0 being set guarantees that name was assigned by decodeStringElement, so the !!
        // holds; bitMask0 is forwarded to the constructor as seen.
        return WidgetOpen(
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
