/*
 * Writes and reads an AccountReactivationSubmit as an eight-element structure: a required name
 * string plus seven nullable fields. The descriptor fixes each element's index and serial name,
 * and serialize and deserialize address elements by those same indices, so all three must change
 * together when a field is added or reordered. Decoding gathers values into locals and records
 * each index in a bitmask, and it builds the event only once all eight have appeared. The
 * suppression lets the file call throwMissingFieldException from the library's internal package.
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
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object AccountReactivationSubmitSerializer : KSerializer<AccountReactivationSubmit> {
    /**
     * Element order defines indices 0 to 7. Every element is marked non-optional, so even the
     * nullable fields must be present in the input, if only as null.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountReactivationSubmit") {
        element<String>("name", isOptional = false)
        element<String?>("action", isOptional = false)
        element<String?>("category", isOptional = false)
        element<String?>("label", isOptional = false)
        element<String?>("destinations", isOptional = false)
        // The serial name is snake_case while the property is applicablePlatforms; the two are
        // linked only through index 5 in serialize and deserialize.
        element<String?>("applicable_platforms", isOptional = false)
        element<Boolean?>("conversion", isOptional = false)
        element<String?>("owner", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: AccountReactivationSubmit) {
        encoder.encodeStructure(descriptor) {
            // name uses encodeStringElement because it is non-null; the other seven go through
            // nullable String or Boolean serializers so that null values can be encoded.
            encodeStringElement(descriptor, 0, value.name)
            encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.action)
            encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, value.category)
            encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.label)
            encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, value.destinations)
            encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 6, kotlin.Boolean.serializer().nullable, value.conversion)
            encodeNullableSerializableElement(descriptor, 7, String.serializer().nullable, value.owner)
        }
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): AccountReactivationSubmit {
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // One bit per decoded element; every element is required.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                // Returns the next element's index in whatever order the input supplies them, or
                // DECODE_DONE at the end. Any index not matched below raises UnknownFieldException
                // before it reaches the mask.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> name = decodeStringElement(descriptor, 0)
                    // The current local is passed as the previous value. A repeated key overwrites
                    // the local, and its bit is already set.
                    1 -> action = decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, action)
                    2 -> category = decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, category)
                    3 -> label = decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, label)
                    4 -> destinations = decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, destinations)
                    5 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, applicablePlatforms)
                    6 -> conversion = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer().nullable, conversion)
                    7 -> owner = decodeNullableSerializableElement(descriptor, 7, String.serializer().nullable, owner)
                    else -> throw UnknownFieldException(index)
                }
                seen = seen or (1 shl index)
            }
        }
        // 0xff covers bits 0 to 7, one per element. For example, input without owner leaves bit 7
        // clear, so seen is 0x7f and the exception reports the missing element from the
        // descriptor.
        if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)

        // Bit 0 is set only after decodeStringElement has stored a non-null String in name, so
        // requireNotNull here only narrows the type.
        return AccountReactivationSubmit(
            name = requireNotNull(name) { "Missing required field: name" },
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner,
        )
    }
}
