/*
 * Hand-written kotlinx.serialization serializer for VerifyIdentityClickedUploadAdditional that
 * maps ten properties onto element indices 0 to 9 of one class descriptor. The first three
 * elements, darklyExpId, kycStatus and name, are non-null strings, and the remaining seven are
 * nullable tracking fields. serialize writes them in index order, and deserialize reads them in
 * any order, marking each index in a ten-bit mask that must be full before the event is built.
 * childSerializers must list serializers in the same index order as the descriptor. The file-level
 * suppression gives access to non-public library helpers such as throwMissingFieldException.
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
object VerifyIdentityClickedUploadAdditionalSerializer : GeneratedSerializer<VerifyIdentityClickedUploadAdditional> {
    /**
     * All ten elements are non-optional, so each key must appear in the input, although the seven
     * nullable ones may carry null. The key at index 7 is applicable_platforms, not the property
     * name applicablePlatforms.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityClickedUploadAdditional"
    ) {
        element<String>("darklyExpId", isOptional = false)
        element<String>("kycStatus", isOptional = false)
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
     * The three required strings go out through encodeStringElement and the rest through nullable
     * encoders, with nulls written explicitly. endStructure finishes the object.
     */
    override fun serialize(encoder: Encoder, value: VerifyIdentityClickedUploadAdditional) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.darklyExpId)
            encodeStringElement(descriptor, 1, value.kycStatus)
            encodeStringElement(descriptor, 2, value.name)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
            endStructure(descriptor)
        }
    }

    /**
     * Positions 0 to 2 hold the plain String serializer for the three non-null properties, and
     * positions 3 to 9 hold nullable serializers. The order must match the descriptor indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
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

    override fun deserialize(decoder: Decoder): VerifyIdentityClickedUploadAdditional {
        // The mask needs ten bits, so indices 8 and 9 use 0x100 and 0x200, beyond a single byte.
        // For example, input lacking only kycStatus (index 1) leaves 0x3ff minus 0x2, which is
        // 0x3fd.
        var bitList = 0
        var darklyExpId: String? = null
        var kycStatus: String? = null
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
                // Elements are accepted in any order. A duplicate key replaces the earlier value,
                // and any index other than 0 to 9 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> complete = true
                    0 -> {
                        darklyExpId = decodeStringElement(descriptor, 0)
                        bitList = bitList or 0x1
                    }
                    1 -> {
                        kycStatus = decodeStringElement(descriptor, 1)
                        bitList = bitList or 0x2
                    }
                    2 -> {
                        name = decodeStringElement(descriptor, 2)
                        bitList = bitList or 0x4
                    }
                    3 -> {
                        action = decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                        bitList = bitList or 0x8
                    }
                    4 -> {
                        category = decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                        bitList = bitList or 0x10
                    }
                    5 -> {
                        label = decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                        bitList = bitList or 0x20
                    }
                    6 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                        bitList = bitList or 0x40
                    }
                    7 -> {
                        applicablePlatforms = decodeNullableSerializableElement(
                            descriptor,
                            7,
                            String.serializer(),
                            applicablePlatforms
                        )
                        bitList = bitList or 0x80
                    }
                    8 -> {
                        conversion = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                        bitList = bitList or 0x100
                    }
                    9 -> {
                        owner = decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                        bitList = bitList or 0x200
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }

        // 0x3ff is the ten low bits, one per element. Any missing bit throws with the absent names
        // resolved from the descriptor, so the 0x3fd example reports kycStatus.
        if ((bitList and 0x3ff) != 0x3ff) throwMissingFieldException(bitList, 0x3ff, descriptor)
        // The three non-null assertions hold because the mask check above confirmed that bits 0x1,
        // 0x2 and 0x4 were set, each only after decodeStringElement returned a non-null String.
        return VerifyIdentityClickedUploadAdditional(
            darklyExpId = darklyExpId!!,
            kycStatus = kycStatus!!,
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
