/*
 * A kotlinx.serialization serializer for the RegistrationContinue event with ten elements. Only
 * name, at index 2, is a non-null String; the nine others are nullable. The descriptor,
 * childSerializers, serialize and deserialize share the indices 0 to 9, so they must stay in step
 * whenever a property changes. Decoding fills locals in arrival order and sets one mask bit per
 * index. It constructs the event only after all ten bits are set, which means every element, even
 * a nullable one, must appear in the input. The file-level Suppress permits use of
 * library-internal members.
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
object RegistrationContinueEventSerializer : GeneratedSerializer<RegistrationContinue> {

    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationContinue") {
        element<String?>("eventStatus")
        element<String?>("darklyExpId")
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        // The wire name applicable_platforms maps to the property applicablePlatforms through
        // index 7.
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    /**
     * Returns serializers in descriptor order. Only the third entry is a plain String serializer,
     * matching name; the others are wrapped with .nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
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
     * Emits all ten elements in index order. Nulls are passed explicitly through
     * encodeNullableSerializableElement, so the format determines how each null is written.
     */
    override fun serialize(encoder: Encoder, value: RegistrationContinue) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.eventStatus)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.darklyExpId)
            encodeStringElement(descriptor, 2, value.name)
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
     * Reads elements as the decoder yields them, so the order of keys in the input does not
     * matter.
     */
    override fun deserialize(decoder: Decoder): RegistrationContinue {
        return decoder.decodeStructure(descriptor) {
            // These locals start as null. The mask, not a null check, decides whether an element
            // was read, since eight of them can validly decode to null.
            var eventStatus: String? = null
            var darklyExpId: String? = null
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
                // Returns an index from 0 to 9 or DECODE_DONE. Any other value goes to the else
                // branch and raises UnknownFieldException.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The existing local is passed as the previous value. A repeated element
                    // simply overwrites it, and its mask bit is already set.
                    0 -> eventStatus = decodeNullableSerializableElement(descriptor, 0, String.serializer(), eventStatus)
                    1 -> darklyExpId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), darklyExpId)
                    2 -> name = decodeStringElement(descriptor, 2)
                    3 -> action = decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                    4 -> category = decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                    5 -> label = decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                    6 -> destinations = decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                    7 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                    8 -> conversion = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                    9 -> owner = decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                    else -> throw UnknownFieldException(index)
                }
                // DECODE_DONE breaks out and other unmatched indices throw, so this shift only
                // ever sees 0 to 9. For example, reading name ORs in 0x4.
                seen = seen or (1 shl index)
            }

            // 0x3ff is 1023, the ten low bits. If input omits darklyExpId (index 1), seen is
            // 0x3fd, the check fails, and throwMissingFieldException reports the missing element
            // by its descriptor name.
            if ((seen and 0x3ff) != 0x3ff) {
                throwMissingFieldException(seen, 0x3ff, descriptor)
            }

            // name is the only !! here, and passing the mask check guarantees decodeStringElement
            // set it, so the cast cannot fail.
            RegistrationContinue(
                eventStatus = eventStatus,
                darklyExpId = darklyExpId,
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
