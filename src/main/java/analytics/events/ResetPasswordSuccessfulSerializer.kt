/*
 * Hand-written kotlinx.serialization serializer for ResetPasswordSuccessful that ties eight
 * properties to element indices 0 to 7 of a single class descriptor. Encoding writes the elements
 * in index order, and decoding accepts them in any order while flagging each index it sees in a
 * bitmask. The constructor runs only when all eight flags are present. The descriptor, serialize,
 * deserialize and childSerializers must keep the same index-to-property mapping. The suppression
 * at the top allows calls to non-public library helpers such as throwMissingFieldException.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ResetPasswordSuccessfulSerializer : GeneratedSerializer<ResetPasswordSuccessful> {
    /**
     * None of the elements is optional, so input missing a key fails even when the property is
     * nullable, while a present null value is allowed. Index 5 uses the snake_case key
     * applicable_platforms for the applicablePlatforms property.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.ResetPasswordSuccessful"
    ) {
        element<String>("name", isOptional = false)
        element<String?>("action", isOptional = false)
        element<String?>("category", isOptional = false)
        element<String?>("label", isOptional = false)
        element<String?>("destinations", isOptional = false)
        element<String?>("applicable_platforms", isOptional = false)
        element<Boolean?>("conversion", isOptional = false)
        element<String?>("owner", isOptional = false)
    }

    /**
     * Writes nulls as explicit elements rather than omitting them, so each encoded object carries
     * all eight keys. endStructure completes the object.
     */
    override fun serialize(encoder: Encoder, value: ResetPasswordSuccessful) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.name)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
            endStructure(descriptor)
        }
    }

    /**
     * The array position must equal the descriptor index. Position 0 is the plain String
     * serializer because name is never null, and the others are wrapped with nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            stringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): ResetPasswordSuccessful {
        // Each handled index ORs in bit 1 shl index. If conversion (index 6) is absent, the final
        // value is 0xff minus 0x40, which is 0xbf.
        var bitList = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        decoder.beginStructure(descriptor).run {
            var complete = false
            while (!complete) {
                // The loop runs until the decoder reports DECODE_DONE. A key seen twice keeps the
                // last value, and any index other than 0 to 7 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> complete = true
                    0 -> {
                        name = decodeStringElement(descriptor, 0)
                        bitList = bitList or 0x1
                    }
                    1 -> {
                        action = decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                        bitList = bitList or 0x2
                    }
                    2 -> {
                        category = decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                        bitList = bitList or 0x4
                    }
                    3 -> {
                        label = decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                        bitList = bitList or 0x8
                    }
                    4 -> {
                        destinations = decodeNullableSerializableElement(
                            descriptor,
                            4,
                            String.serializer(),
                            destinations
                        )
                        bitList = bitList or 0x10
                    }
                    5 -> {
                        applicablePlatforms = decodeNullableSerializableElement(
                            descriptor,
                            5,
                            String.serializer(),
                            applicablePlatforms
                        )
                        bitList = bitList or 0x20
                    }
                    6 -> {
                        conversion = decodeNullableSerializableElement(
                            descriptor,
                            6,
                            Boolean.serializer(),
                            conversion
                        )
                        bitList = bitList or 0x40
                    }
                    7 -> {
                        owner = decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                        bitList = bitList or 0x80
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }

        // Only the eight low bits matter. Any unset bit throws a missing-field error naming the
        // absent elements, so the 0xbf example reports conversion.
        if ((bitList and 0xff) != 0xff) throwMissingFieldException(bitList, 0xff, descriptor)
        // The non-null assertion on name holds because the mask check has already confirmed that
        // index 0 was decoded as a non-null String.
        return ResetPasswordSuccessful(
            name = name!!,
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
