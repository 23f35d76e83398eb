/*
 * Encodes and decodes PE162OnboardingSurveyAnswered as an eight-element structure made only of the
 * shared event fields, where name is the single non-null element. The descriptor's index order
 * drives serialize, childSerializers and deserialize alike. deserialize records each index it
 * reads in an eight-bit mask. After closing the structure, it throws MissingFieldException listing
 * every key that was absent, nullable ones included.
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

object Pe162OnboardingSurveyAnsweredSerializer : GeneratedSerializer<PE162OnboardingSurveyAnswered> {
    override val descriptor: SerialDescriptor =
        object : SerialDescriptor {
            // Literal structure name, also passed to MissingFieldException, so it is what error
            // messages show.
            override val serialName: String = "com.norrivia.multiplatform.data.core.analytics.generated.Events.PE162OnboardingSurveyAnswered"
            override val kind: SerialKind = StructureKind.CLASS
            // Eight elements, eight mask bits: 0xFF in deserialize covers exactly indices 0 to 7.
            override val elementsCount: Int = 8
            // Keys as written and read; index 5 uses applicable_platforms rather than the property
            // name.
            override fun getElementName(index: Int): String = when (index) {
                0 -> "name"
                1 -> "action"
                2 -> "category"
                3 -> "label"
                4 -> "destinations"
                5 -> "applicable_platforms"
                6 -> "conversion"
                7 -> "owner"
                else -> error("Invalid index")
            }
            // Must stay the inverse of getElementName; any other key yields UNKNOWN_NAME for the
            // format to skip or reject.
            override fun getElementIndex(name: String): Int = when (name) {
                "name" -> 0
                "action" -> 1
                "category" -> 2
                "label" -> 3
                "destinations" -> 4
                "applicable_platforms" -> 5
                "conversion" -> 6
                "owner" -> 7
                else -> CompositeDecoder.UNKNOWN_NAME
            }
            override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
            // Only index 0, name, is non-nullable, and conversion at index 6 is the only Boolean;
            // serialize and deserialize use the matching types for each index.
            override fun getElementDescriptor(index: Int): SerialDescriptor = when (index) {
                0 -> String.serializer().descriptor
                1 -> String.serializer().nullable.descriptor
                2 -> String.serializer().nullable.descriptor
                3 -> String.serializer().nullable.descriptor
                4 -> String.serializer().nullable.descriptor
                5 -> String.serializer().nullable.descriptor
                6 -> Boolean.serializer().nullable.descriptor
                7 -> String.serializer().nullable.descriptor
                else -> error("Invalid index")
            }
            // No element is optional, so the encoded form must carry all eight keys even when
            // their values are null.
            override fun isElementOptional(index: Int): Boolean = when (index) {
                0 -> false
                1 -> false
                2 -> false
                3 -> false
                4 -> false
                5 -> false
                6 -> false
                7 -> false
                else -> false
            }
        }

    /**
     * Writes elements 0 through 7 in order inside one structure; name goes through
     * encodeStringElement and the others through nullable serializers.
     */
    override fun serialize(encoder: Encoder, value: PE162OnboardingSurveyAnswered) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Mirrors getElementDescriptor entry by entry, so keep both in step when an element changes.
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
    /**
     * Decodes keys in whatever order the input supplies them, storing each in its local and
     * setting its bit, then checks presence and builds the event.
     */
    override fun deserialize(decoder: Decoder): PE162OnboardingSurveyAnswered {
        val composite = decoder.beginStructure(descriptor)
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        // Bit n (1 shl n) means element n was read; an explicit null still sets it.
        var seenMask = 0

        var done = false
        while (!done) {
            val i = composite.decodeElementIndex(descriptor)
            when (i) {
                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    seenMask = seenMask or 0x80
                }
                // DECODE_DONE exits the loop; indices outside 0..7 throw UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(i)
            }
        }
        // Closing first lets the decoder finish the object before the presence check can throw.
        composite.endStructure(descriptor)
        // every element is required; report the ones that were not read
        if ((seenMask and 0xFF) != 0xFF) {
            // Example: input holding only name gives seenMask 0x1, so bits 1 to 7 are clear and
            // the report lists action, category, label, destinations, applicable_platforms,
            // conversion and owner.
            val missing = (0 until descriptor.elementsCount)
                .filter { (seenMask and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missing, descriptor.serialName)
        }
        // name!! is reached only with bit 0x1 set, and that bit is assigned together with a
        // decoded String, so it does not throw.
        return PE162OnboardingSurveyAnswered(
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
