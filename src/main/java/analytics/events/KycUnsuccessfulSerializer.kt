/*
 * Serializes and deserializes KYCUnsuccessful by hand as a nine-element structure whose element
 * order, keys and types are fixed in the descriptor below. serialize writes the elements in index
 * order, and childSerializers and getElementDescriptor describe that same order. deserialize
 * accepts elements in whatever order the decoder yields them and records each index in a bitmask.
 * Because no element is optional, it rejects input that lacks any key, even one whose value may be
 * null. The file-level Suppress turns off the compiler's invisible-member and invisible-reference
 * errors for the whole file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object KycUnsuccessfulSerializer : GeneratedSerializer<KYCUnsuccessful> {
    override val descriptor: SerialDescriptor =
        object : SerialDescriptor {
            // Identifies this structure to formats and appears in MissingFieldException messages;
            // it is a fixed literal, so moving or renaming the Kotlin class does not change it.
            override val serialName: String = "com.norrivia.multiplatform.data.core.analytics.generated.Events.KYCUnsuccessful"
            override val kind: SerialKind = StructureKind.CLASS
            // Must equal the number of names, descriptors and mask bits below, because the
            // missing-field report iterates 0 until this count.
            override val elementsCount: Int = 9
            // Maps each index to its key when encoding and in missing-field reports; index 6 is
            // written as applicable_platforms although the property is applicablePlatforms.
            override fun getElementName(index: Int): String = when (index) {
                0 -> "eventLabel"
                1 -> "name"
                2 -> "action"
                3 -> "category"
                4 -> "label"
                5 -> "destinations"
                6 -> "applicable_platforms"
                7 -> "conversion"
                8 -> "owner"
                else -> error("Invalid index")
            }
            // Inverse of getElementName, used by decoders to turn an input key into an index; an
            // unrecognised key maps to CompositeDecoder.UNKNOWN_NAME and is left to the format to
            // skip or reject.
            override fun getElementIndex(name: String): Int = when (name) {
                "eventLabel" -> 0
                "name" -> 1
                "action" -> 2
                "category" -> 3
                "label" -> 4
                "destinations" -> 5
                "applicable_platforms" -> 6
                "conversion" -> 7
                "owner" -> 8
                else -> CompositeDecoder.UNKNOWN_NAME
            }
            override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
            // Element 0, eventLabel, is nullable here, and element 1, name, is the only
            // non-nullable one; these types must match the encode and decode calls for the same
            // index.
            override fun getElementDescriptor(index: Int): SerialDescriptor = when (index) {
                0 -> String.serializer().nullable.descriptor
                1 -> String.serializer().descriptor
                2 -> String.serializer().nullable.descriptor
                3 -> String.serializer().nullable.descriptor
                4 -> String.serializer().nullable.descriptor
                5 -> String.serializer().nullable.descriptor
                6 -> String.serializer().nullable.descriptor
                7 -> Boolean.serializer().nullable.descriptor
                8 -> String.serializer().nullable.descriptor
                else -> error("Invalid index")
            }
            // Every index, including out-of-range ones, reports not optional, which matches the
            // all-bits check in deserialize.
            override fun isElementOptional(index: Int): Boolean = when (index) {
                0 -> false
                1 -> false
                2 -> false
                3 -> false
                4 -> false
                5 -> false
                6 -> false
                7 -> false
                8 -> false
                else -> false
            }
        }

    /**
     * Writes all nine elements in index order between beginStructure and endStructure, handing
     * nulls to the encoder rather than skipping them; name uses encodeStringElement because it
     * cannot be null.
     */
    override fun serialize(encoder: Encoder, value: KYCUnsuccessful) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.eventLabel)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Lists the element serializers in the same index order and nullability as
     * getElementDescriptor, so a change to one must be made in both.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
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
     * Keys may arrive in any order; each branch stores the decoded value in its local and sets bit
     * (1 shl index) in seenMask.
     */
    override fun deserialize(decoder: Decoder): KYCUnsuccessful {
        val composite = decoder.beginStructure(descriptor)
        var eventLabel: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        // Bit n is set once element n has been read, even when the decoded value is null, so a key
        // present as null is told apart from an absent key.
        var seenMask = 0

        var done = false
        while (!done) {
            val i = composite.decodeElementIndex(descriptor)
            when (i) {
                0 -> {
                    eventLabel = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), eventLabel)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                    seenMask = seenMask or 0x100
                }
                // DECODE_DONE ends the loop; any other index outside 0..8 throws
                // UnknownFieldException instead of being skipped.
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is closed before the presence check, so the exception is raised only after
        // the decoder has consumed the whole object.
        composite.endStructure(descriptor)
        // every element is required; report the ones that were not read
        if ((seenMask and 0x1FF) != 0x1FF) {
            // 0x1FF has nine bits set, one per element. Example: if only owner is absent, seenMask
            // is 0xFF, which differs from 0x1FF, and the filter finds index 8 as the sole clear
            // bit, so the report is [owner].
            val missing = (0 until descriptor.elementsCount)
                .filter { (seenMask and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missing, descriptor.serialName)
        }
        // name!! cannot fail here because the mask check has proved bit 0x2 set, and that bit is
        // set only after decodeStringElement assigned a String.
        return KYCUnsuccessful(
            eventLabel = eventLabel,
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
