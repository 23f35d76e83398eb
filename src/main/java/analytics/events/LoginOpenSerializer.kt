/*
 * Converts LoginOpen to and from a structure of eight elements described by one descriptor. Its
 * indices 0 to 7 must agree across serialize, childSerializers and deserialize. Serialization
 * emits the elements in index order. Deserialization takes them in input order, marks each in a
 * bit mask, and fails unless the mask ends up full. The file-level suppression is what allows
 * calling the library-internal throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object LoginOpenSerializer : GeneratedSerializer<LoginOpen> {
    /**
     * Index 0 is the only non-nullable element, but none is optional, so decoding demands all
     * eight. The wire name applicable_platforms maps to the property applicablePlatforms.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginOpen") {
        element("name", String.serializer().descriptor, isOptional = false)
        element("action", String.serializer().nullable.descriptor, isOptional = false)
        element("category", String.serializer().nullable.descriptor, isOptional = false)
        element("label", String.serializer().nullable.descriptor, isOptional = false)
        element("destinations", String.serializer().nullable.descriptor, isOptional = false)
        element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
        element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
        element("owner", String.serializer().nullable.descriptor, isOptional = false)
    }

    /**
     * Writes name with encodeStringElement because it cannot be null. The other seven go through
     * encodeNullableSerializableElement with their element serializer, in descriptor index order.
     */
    override fun serialize(encoder: Encoder, value: LoginOpen) {
        val compositeOutput = encoder.beginStructure(descriptor)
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
     * Must stay in step with descriptor: entry n is the serializer for element n, with the Boolean
     * one at index 6 for conversion.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): LoginOpen {
        val dec = decoder.beginStructure(descriptor)
        // bit set of the elements that were read
        var index = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        while (true) {
            // Loops until decodeElementIndex returns DECODE_DONE, and indices may come in any
            // order. A repeated index overwrites the previous value, and anything outside 0 to 7
            // becomes UnknownFieldException. The current local is passed to
            // decodeNullableSerializableElement as the previous value.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { name = dec.decodeStringElement(descriptor, 0); index = index or 1 }
                1 -> { action = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action); index = index or 2 }
                2 -> { category = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category); index = index or 4 }
                3 -> { label = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label); index = index or 8 }
                4 -> { destinations = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations); index = index or 0x10 }
                5 -> { applicablePlatforms = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms); index = index or 0x20 }
                6 -> { conversion = dec.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion); index = index or 0x40 }
                7 -> { owner = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner); index = index or 0x80 }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // In the 0x43 example, 0x43 and 0xff gives 0x43, not 0xff. throwMissingFieldException then
        // reports category, label, destinations, applicable_platforms and owner as missing.
        if ((index and 0xff) != 0xff) throwMissingFieldException(index, 0xff, descriptor)
        // This line is reached only with a full mask, so name!! unwraps a string the decoder
        // produced.
        return LoginOpen(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
