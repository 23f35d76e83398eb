/*
 * Converts a CarouselSlide event to and from a kotlinx.serialization format as a ten-element
 * structure. The first two elements are section_name and slide_index, followed by the same
 * name-to-owner fields that the other event serializers use. serialize emits the elements in
 * descriptor order. deserialize gathers them in any order, tracks the indices it has read in a
 * ten-bit mask, and refuses to build the event unless every bit is set. Index positions must agree
 * across the descriptor, serialize, childSerializers and the decode loop.
 */
package analytics.events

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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Opt-in for GeneratedSerializer and throwMissingFieldException, which are marked as internal
 * library API.
 */
@OptIn(InternalSerializationApi::class)
object CarouselSlideSerializer : GeneratedSerializer<CarouselSlide> {
    /**
     * Because section_name and slide_index come first, name through owner sit at indices 2 to 9,
     * two places later than in the eight-element event serializers. Every element is declared
     * non-optional.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.CarouselSlide",
        ) {
            element("section_name", String.serializer().descriptor, isOptional = false)
            element("slide_index", Int.serializer().descriptor, isOptional = false)
            element("name", String.serializer().descriptor, isOptional = false)
            element("action", String.serializer().nullable.descriptor, isOptional = false)
            element("category", String.serializer().nullable.descriptor, isOptional = false)
            element("label", String.serializer().nullable.descriptor, isOptional = false)
            element("destinations", String.serializer().nullable.descriptor, isOptional = false)
            element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
            element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
            element("owner", String.serializer().nullable.descriptor, isOptional = false)
        }

    override fun serialize(
        encoder: Encoder,
        value: CarouselSlide,
    ) {
        // The block runs between the structure's begin and end calls, so the ten elements form a
        // single object.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.sectionName)
            // slideIndex is a non-null Int, so it is written as a primitive with no null path.
            encodeIntElement(descriptor, 1, value.slideIndex)
            encodeStringElement(descriptor, 2, value.name)
            // encodeNullableSerializableElement lets the format write a null rather than leave the
            // element out, which the required-element check in deserialize depends on.
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        }
    }

    /**
     * Lists the element serializers in the descriptor's index order, with Int.serializer() at
     * index 1; this array must track any change to the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
        )

    override fun deserialize(decoder: Decoder): CarouselSlide =
        decoder.decodeStructure(descriptor) {
            var sectionName: String? = null
            // An Int cannot be null, so 0 is only a placeholder. Bit 1 of seen, not this value,
            // shows whether slide_index arrived, so a real 0 and a missing element can be told
            // apart.
            var slideIndex = 0
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            var seen = 0

            while (true) {
                // Formats may return element indices out of order or more than once; a repeated
                // index overwrites the earlier value, and its bit is already set.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> sectionName = decodeStringElement(descriptor, 0)
                    1 -> slideIndex = decodeIntElement(descriptor, 1)
                    2 -> name = decodeStringElement(descriptor, 2)
                    3 -> action = decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                    4 -> category = decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                    5 -> label = decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                    6 -> destinations = decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                    7 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                    8 -> conversion = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                    9 -> owner = decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                    else -> throw SerializationException("Unknown element index $index")
                }
                // Sets the bit for this index; for example, index 9 sets 0x200. Only the indices 0
                // to 9 get here, because DECODE_DONE breaks out first and any other index throws.
                seen = seen or (1 shl index)
            }

            // Every element is required, the nullable ones included.
            if (seen != 0x3ff) {
                // 0x3ff is 1023, the lowest ten bits set. If only slide_index is missing, seen is
                // 0x3fd, and the exception names the fields whose bits are clear.
                throwMissingFieldException(seen, 0x3ff, descriptor)
            }

            // sectionName!! and name!! rely on bits 0 and 2, which are set only after
            // decodeStringElement has returned a non-null String.
            CarouselSlide(
                sectionName = sectionName!!,
                slideIndex = slideIndex,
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
