/*
 * Hand-written kotlinx.serialization serializer for AdditionalDocumentIntent that maps its eight
 * properties to indexed elements of one class descriptor. serialize writes every element in index
 * order; deserialize reads elements in whatever order the decoder yields them and records each one
 * seen as a bit; childSerializers lists the element serializers in that same order. The descriptor
 * and all three methods must agree on indices 0 to 7, and changing one without the others sends
 * values to the wrong fields. The file-level suppression lets the code call library members that
 * are not public, such as throwMissingFieldException.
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
object AdditionalDocumentIntentSerializer : GeneratedSerializer<AdditionalDocumentIntent> {
    /**
     * Every element is declared non-optional, so the nullable ones must still appear in the input,
     * though an explicit null is accepted. The wire key at index 5 is applicable_platforms, while
     * the Kotlin property is applicablePlatforms.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.AdditionalDocumentIntent"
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
     * Writes all eight elements, emitting nulls explicitly instead of skipping them. endStructure
     * then closes the object so the format can finish it.
     */
    override fun serialize(encoder: Encoder, value: AdditionalDocumentIntent) {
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
     * Returns one serializer per descriptor index. Only index 0 is non-nullable, because name is
     * the only required non-null property.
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

    override fun deserialize(decoder: Decoder): AdditionalDocumentIntent {
        // Bit n is set once element n has been read. For example, input with every key except
        // label (index 3) ends with 0xff minus 0x8, which is 0xf7.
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
                // Elements may arrive in any order. A repeated key overwrites the earlier value,
                // and each nullable decoder receives the current value as the previous one. Any
                // index outside 0 to 7 raises UnknownFieldException.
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

        // Masking to the low eight bits compares only the flags this class uses. A mismatch throws
        // with the missing element names taken from the descriptor, so the 0xf7 example above
        // reports label.
        if ((bitList and 0xff) != 0xff) throwMissingFieldException(bitList, 0xff, descriptor)
        // name cannot be null here, because bit 0x1 is set only after decodeStringElement has
        // assigned it a non-null String.
        return AdditionalDocumentIntent(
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
