/*
 * A kotlinx.serialization serializer for the NuveiCashierFieldComplete event that maps its eleven
 * properties to indexed elements in one fixed order. The file-level Suppress lets it use
 * library-internal members such as GeneratedSerializer and throwMissingFieldException. The
 * descriptor, childSerializers, serialize and deserialize all address elements by the same indices
 * 0 to 10, so a property added or moved in one must be changed in all four. Decoding collects
 * values into locals and records the indices that arrived in a bitmask. It builds the event only
 * when all eleven indices are present, including those typed as nullable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object NuveiCashierFieldCompleteEventSerializer : GeneratedSerializer<NuveiCashierFieldComplete> {

    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierFieldComplete") {
        element<String>("eventAction")
        element<String>("eventLabel")
        element<String>("cd3")
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        // The wire name applicable_platforms differs from the property applicablePlatforms, and
        // the two are tied together only through index 8.
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    /**
     * Returns one serializer per descriptor element, in descriptor order. The four plain String
     * entries match eventAction, eventLabel, cd3 and name, and .nullable wraps the other seven.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            stringSerializer.nullable
        )
    }

    /**
     * Writes every element in index order. Nullable properties go through
     * encodeNullableSerializableElement even when null, so the output format decides how a null
     * appears.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierFieldComplete) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.eventAction)
            encodeStringElement(descriptor, 1, value.eventLabel)
            encodeStringElement(descriptor, 2, value.cd3)
            encodeStringElement(descriptor, 3, value.name)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
        }
    }

    /**
     * Accepts elements in whatever order the decoder reports them, so input with keys in any order
     * produces the same event.
     */
    override fun deserialize(decoder: Decoder): NuveiCashierFieldComplete {
        return decoder.decodeStructure(descriptor) {
            // Locals start as null before the loop. The required check uses the seen mask rather
            // than these nulls, because nullable elements can validly decode to null.
            var eventAction: String? = null
            var eventLabel: String? = null
            var cd3: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // Bit n is set once element n has been read; every element is required.
            var seen = 0

            while (true) {
                // Gives the next element's descriptor index, or DECODE_DONE at the end of the
                // structure. An index outside 0 to 10 falls to the else branch and throws
                // UnknownFieldException.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> eventAction = decodeStringElement(descriptor, 0)
                    1 -> eventLabel = decodeStringElement(descriptor, 1)
                    2 -> cd3 = decodeStringElement(descriptor, 2)
                    3 -> name = decodeStringElement(descriptor, 3)
                    // The current value is passed in as the previous one. If the same element
                    // appears twice, the later read replaces the earlier one.
                    4 -> action = decodeNullableSerializableElement(descriptor, 4, String.serializer(), action)
                    5 -> category = decodeNullableSerializableElement(descriptor, 5, String.serializer(), category)
                    6 -> label = decodeNullableSerializableElement(descriptor, 6, String.serializer(), label)
                    7 -> destinations = decodeNullableSerializableElement(descriptor, 7, String.serializer(), destinations)
                    8 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 8, String.serializer(), applicablePlatforms)
                    9 -> conversion = decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), conversion)
                    10 -> owner = decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner)
                    else -> throw UnknownFieldException(index)
                }
                // This runs only for indices 0 to 10, because DECODE_DONE breaks out and any other
                // index throws. For example, reading cd3 at index 2 ORs in 0x4.
                seen = seen or (1 shl index)
            }

            // 0x7ff is 2047, the eleven low bits. If owner (index 10) never arrives, seen is
            // 0x3ff, the masked value differs, and decoding fails with a missing-field error built
            // from the descriptor's element names.
            if ((seen and 0x7ff) != 0x7ff) {
                throwMissingFieldException(seen, 0x7ff, descriptor)
            }

            // Once the mask check passes, each non-null String local has been set by
            // decodeStringElement, which returns a non-null String, so these !! casts cannot
            // throw.
            NuveiCashierFieldComplete(
                eventAction = eventAction!!,
                eventLabel = eventLabel!!,
                cd3 = cd3!!,
                name = name!!,
                action = action,
                category = category,
                label = label,
                destinations = destinations,
                applicablePlatforms = applicablePlatforms,
                conversion = conversion,
                owner = owner
            )
        }
    }
}
