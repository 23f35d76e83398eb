/*
 * Encodes and decodes a twelve-element event structure: four event-specific strings (eventAction,
 * eventLabel, cd3, checkbox_state), a required name, then the seven nullable common fields. The
 * descriptor fixes each element's serial name and index. serialize writes the values at those
 * indices, and deserialize accepts them in any order, recording each arrival in a bitmask. The
 * first five elements are non-null strings and the last seven are nullable, yet all twelve keys
 * must be present or decoding throws. Any added or reordered element has to be changed in the
 * descriptor, serialize, childSerializers and deserialize together.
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
object NuveiCashierFlowRedirectPaymentMethodsEventSerializer : GeneratedSerializer<NuveiCashierFlowRedirectPaymentMethods> {
    /**
     * Indices 0 to 11 come from this order. The nullable elements are still marked non-optional,
     * so their keys cannot be left out of the input.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierFlowRedirectPaymentMethods") {
            element("eventAction", String.serializer().descriptor, isOptional = false)
            element("eventLabel", String.serializer().descriptor, isOptional = false)
            element("cd3", String.serializer().descriptor, isOptional = false)
            // Serial name checkbox_state maps to the property checkboxState. Apart from
            // applicable_platforms, the other serial names match their property names.
            element("checkbox_state", String.serializer().descriptor, isOptional = false)
            element("name", String.serializer().descriptor, isOptional = false)
            element("action", String.serializer().nullable.descriptor, isOptional = false)
            element("category", String.serializer().nullable.descriptor, isOptional = false)
            element("label", String.serializer().nullable.descriptor, isOptional = false)
            element("destinations", String.serializer().nullable.descriptor, isOptional = false)
            element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
            element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
            element("owner", String.serializer().nullable.descriptor, isOptional = false)
        }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: NuveiCashierFlowRedirectPaymentMethods) {
        // Indices 0 to 4 are written as plain strings because the constructor types them non-null.
        // Indices 5 to 11 go through the nullable path, which passes a null value to the format.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.eventAction)
            encodeStringElement(descriptor, 1, value.eventLabel)
            encodeStringElement(descriptor, 2, value.cd3)
            encodeStringElement(descriptor, 3, value.checkboxState)
            encodeStringElement(descriptor, 4, value.name)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.owner)
        }
    }

    /**
     * Same order as the descriptor: five plain String serializers, then nullable String
     * serializers with the nullable Boolean at index 10.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): NuveiCashierFlowRedirectPaymentMethods {
        val struct = decoder.beginStructure(descriptor)
        // Presence bitmask: index i sets bit 1 shl i, so index 11 sets 0x800 and all twelve
        // indices give 0xfff.
        var seen = 0
        var eventAction: String? = null
        var eventLabel: String? = null
        var cd3: String? = null
        var checkboxState: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var nextIndex: Int
        // Reads one index at a time until DECODE_DONE. An index the descriptor does not define
        // reaches the else branch and throws SerializationException.
        loop@ while (true) {
            nextIndex = struct.decodeElementIndex(descriptor)
            when (nextIndex) {
            CompositeDecoder.DECODE_DONE -> break@loop
            // If an index appears twice, the later value wins and the bit stays set, so the
            // duplicate is not reported.
            0 -> {
                eventAction = struct.decodeStringElement(descriptor, 0)
                seen = seen or 0x1
            }
            1 -> {
                eventLabel = struct.decodeStringElement(descriptor, 1)
                seen = seen or 0x2
            }
            2 -> {
                cd3 = struct.decodeStringElement(descriptor, 2)
                seen = seen or 0x4
            }
            3 -> {
                checkboxState = struct.decodeStringElement(descriptor, 3)
                seen = seen or 0x8
            }
            4 -> {
                name = struct.decodeStringElement(descriptor, 4)
                seen = seen or 0x10
            }
            5 -> {
                // The local's current value is passed as previousValue, as for every nullable
                // element below.
                action = struct.decodeNullableSerializableElement(descriptor, 5, String.serializer(), action)
                seen = seen or 0x20
            }
            6 -> {
                category = struct.decodeNullableSerializableElement(descriptor, 6, String.serializer(), category)
                seen = seen or 0x40
            }
            7 -> {
                label = struct.decodeNullableSerializableElement(descriptor, 7, String.serializer(), label)
                seen = seen or 0x80
            }
            8 -> {
                destinations = struct.decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinations)
                seen = seen or 0x100
            }
            9 -> {
                applicablePlatforms = struct.decodeNullableSerializableElement(descriptor, 9, String.serializer(), applicablePlatforms)
                seen = seen or 0x200
            }
            10 -> {
                conversion = struct.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), conversion)
                seen = seen or 0x400
            }
            11 -> {
                owner = struct.decodeNullableSerializableElement(descriptor, 11, String.serializer(), owner)
                seen = seen or 0x800
            }
            else -> throw SerializationException("An unknown field for index $nextIndex")
            }

        }
        // Example: input lacking cd3 leaves bit 0x4 clear, so seen is 0xffb. The check below then
        // throws, with the descriptor used to report which field is missing.
        struct.endStructure(descriptor)
        // Every element is required.
        if (seen != 0xfff) throwMissingFieldException(seen, 0xfff, descriptor)
        // The five !! assertions hold because each of bits 0x1 to 0x10 is set only right after a
        // non-null decodeStringElement result was stored.
        return NuveiCashierFlowRedirectPaymentMethods(eventAction = eventAction!!, eventLabel = eventLabel!!, cd3 = cd3!!, checkboxState = checkboxState!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
