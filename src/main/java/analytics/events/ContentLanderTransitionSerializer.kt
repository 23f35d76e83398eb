/*
 * Serializes ContentLanderTransition through a nine-element class descriptor: a content lander
 * hash, a name and seven nullable tracking fields. serialize writes the elements in index order.
 * deserialize reads them in any order the decoder gives, sets one bit per element read, and after
 * the end marker requires all nine bits. An explicit null is therefore accepted for a nullable
 * field, but a key that never appears makes decoding fail. The descriptor, serialize,
 * childSerializers and deserialize share one index numbering and must be changed together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ContentLanderTransitionSerializer : GeneratedSerializer<ContentLanderTransition> {
    /**
     * Element indices run 0..8 in the order declared here. Only content_lander_hash and name are
     * non-nullable.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ContentLanderTransition") {
            element<String>("content_lander_hash")
            element<String>("name")
            element<String?>("action")
            element<String?>("category")
            element<String?>("label")
            element<String?>("destinations")
            element<String?>("applicable_platforms")
            element<Boolean?>("conversion")
            element<String?>("owner")
        }

    /**
     * All nine elements are written on every call, in index order. Null values of the nullable
     * ones are handed to the format through encodeNullableSerializableElement.
     */
    override fun serialize(
        encoder: Encoder,
        value: ContentLanderTransition
    ) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(
            descriptor,
            0,
            value.contentLanderHash,
        )
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeNullableSerializableElement(
            descriptor,
            2,
            String.serializer(),
            value.action,
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            3,
            String.serializer(),
            value.category,
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            4,
            String.serializer(),
            value.label,
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            5,
            String.serializer(),
            value.destinations,
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            6,
            String.serializer(),
            value.applicablePlatforms,
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            7,
            Boolean.serializer(),
            value.conversion,
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            8,
            String.serializer(),
            value.owner,
        )
        composite.endStructure(descriptor)
    }

    /**
     * Entry i is the serializer for descriptor element i. Entries 2..8 are nullable to match the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
        )

    /**
     * Elements may arrive in any order. Each is kept in a local and checked against the mask
     * before construction.
     */
    override fun deserialize(decoder: Decoder): ContentLanderTransition {
        val composite = decoder.beginStructure(descriptor)
        var boolean: Boolean
        // Bit i marks element i as read, so reading content_lander_hash and name alone gives 0x3.
        var seen = 0
        var contentLanderHash: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // The loop continues until decodeElementIndex returns -1. Only that branch clears the
        // flag, which ends the loop after the when.
        while (true) {
            boolean = true
            // Any index outside -1..8 reaches the else branch and throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> boolean = false
                // A repeated key overwrites the earlier value, and the bit is simply set again.
                0 -> {
                    contentLanderHash = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The result may be null for an explicit null in the input. The bit is set
                    // regardless, so the null still counts toward the full mask.
                    action = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                    seen = seen or 4
                }
                3 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                    seen = seen or 8
                }
                4 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                    seen = seen or 0x10
                }
                5 -> {
                    destinations =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            String.serializer(),
                            destinations,
                        )
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            String.serializer(),
                            applicablePlatforms,
                        )
                    seen = seen or 0x40
                }
                7 -> {
                    conversion =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            Boolean.serializer(),
                            conversion,
                        )
                    seen = seen or 0x80
                }
                8 -> {
                    owner =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            String.serializer(),
                            owner,
                        )
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
            if (!boolean) {
                break
            }
        }
        // The structure is ended before the check, so a missing key is reported only after the
        // whole input has been read.
        composite.endStructure(descriptor)
        // Every element is required; fail with the names of the ones not seen.
        if ((seen and 0x1ff) != 0x1ff) {
            // Given seen and the full mask, the library reports the missing names. Omitting only
            // owner leaves seen at 0xff, and the exception names owner.
            throwMissingFieldException(seen, 0x1ff, descriptor)
        }
        // contentLanderHash and name are non-null here, because their bits are part of the full
        // mask and each is set only together with a non-null string.
        return ContentLanderTransition(
            contentLanderHash!!,
            name!!,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            conversion,
            owner,
        )
    }
}
