/*
 * Turns a VerifyIdentityExitClickExit event into a kotlinx.serialization structure of eight
 * elements and reads it back. The descriptor assigns each serial name an index and a type.
 * serialize writes the elements in ascending index order. deserialize takes them in any order,
 * notes each index in a bitmask, and throws unless all eight were read. Any change to one
 * element's position must be made in the descriptor, serialize, childSerializers and the decode
 * loop together.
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
 * GeneratedSerializer and throwMissingFieldException are internal library API, which is why the
 * opt-in is required.
 */
@OptIn(InternalSerializationApi::class)
object VerifyIdentityExitClickExitSerializer : GeneratedSerializer<VerifyIdentityExitClickExit> {
    /**
     * Element order fixes the indices 0 to 7 used below. isOptional = false makes every element
     * required, even those whose type is nullable.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityExitClickExit",
        ) {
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
        value: VerifyIdentityExitClickExit,
    ) {
        // encodeStructure wraps the eight element writes in one begin and end pair on the encoder.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            // Nulls go to the format as values rather than causing the element to be skipped, so a
            // decoder that needs every element still finds action.
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        }
    }

    /**
     * Serializers ordered by element index to match the descriptor; they must stay aligned with it
     * when elements change.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
        )

    override fun deserialize(decoder: Decoder): VerifyIdentityExitClickExit =
        decoder.decodeStructure(descriptor) {
            // Nothing is read yet; presence is judged from seen, because a nullable element can
            // legitimately decode to null.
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
                // The indices need not arrive in order. If an index repeats, the last value wins
                // and the mask does not change.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> name = decodeStringElement(descriptor, 0)
                    1 -> action = decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    2 -> category = decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    3 -> label = decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    4 -> destinations = decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    5 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    6 -> conversion = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    7 -> owner = decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    else -> throw SerializationException("Unknown element index $index")
                }
                // Marks this index as read, so index 0 sets 0x01 and index 7 sets 0x80.
                // DECODE_DONE exits before this line and any index other than 0 to 7 throws.
                seen = seen or (1 shl index)
            }

            // Every element is required, the nullable ones included.
            if (seen != 0xff) {
                // A full read gives 0xff. Input without action, for example, leaves seen at 0xfd,
                // and throwMissingFieldException lists the fields whose bits are unset.
                throwMissingFieldException(seen, 0xff, descriptor)
            }

            // name!! holds here, because bit 0 is set only once decodeStringElement has stored a
            // non-null String in name.
            VerifyIdentityExitClickExit(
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
