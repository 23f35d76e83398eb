/*
 * A kotlinx.serialization serializer for SportMenuCloseEvent that covers ten indexed elements.
 * menuType, menuValue and name are non-null Strings, and the remaining seven are nullable. The
 * descriptor, childSerializers, serialize and deserialize all rely on the same index order, so a
 * change to one requires matching changes in the others. Deserialization stores values as they
 * arrive, marks each index in a bitmask, and builds the event only once all ten elements have been
 * seen. The file-level Suppress allows it to use library-internal members.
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
object SportMenuCloseEventSerializer : GeneratedSerializer<SportMenuCloseEvent> {

    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SportMenuClose") {
        element<String>("menuType")
        element<String>("menuValue")
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        // The wire name applicable_platforms is linked to applicablePlatforms only by index 7.
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    /**
     * Returns serializers in the same order as the descriptor. The first three are plain String
     * serializers and the last seven are nullable.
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
            stringSerializer.nullable
        )
    }

    /**
     * Writes the three required Strings directly, then the seven nullable values through
     * encodeNullableSerializableElement, so a null reaches the format as an explicit null.
     */
    override fun serialize(encoder: Encoder, value: SportMenuCloseEvent) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.menuType)
            encodeStringElement(descriptor, 1, value.menuValue)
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
     * Decodes elements in whatever order the input presents them and checks afterwards that every
     * one was seen.
     */
    override fun deserialize(decoder: Decoder): SportMenuCloseEvent {
        return decoder.decodeStructure(descriptor) {
            // The locals begin as null. Presence is tracked by the seen mask because seven
            // elements can legitimately decode to null.
            var menuType: String? = null
            var menuValue: String? = null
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
                // Returns the next index from 0 to 9, or DECODE_DONE at the end. Any other index
                // falls to the else branch and throws UnknownFieldException.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> menuType = decodeStringElement(descriptor, 0)
                    1 -> menuValue = decodeStringElement(descriptor, 1)
                    2 -> name = decodeStringElement(descriptor, 2)
                    // The prior value is passed in, and a second occurrence of the same element
                    // replaces the first.
                    3 -> action = decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                    4 -> category = decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                    5 -> label = decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                    6 -> destinations = decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                    7 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                    8 -> conversion = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                    9 -> owner = decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                    else -> throw UnknownFieldException(index)
                }
                // Reached only with an index from 0 to 9. For example, after reading only menuType
                // and name, seen is 0x5.
                seen = seen or (1 shl index)
            }

            // 0x3ff is 1023, covering ten bits. Input that lacks menuValue leaves bit 1 clear, the
            // masked value differs, and throwMissingFieldException names menuValue from the
            // descriptor.
            if ((seen and 0x3ff) != 0x3ff) {
                throwMissingFieldException(seen, 0x3ff, descriptor)
            }

            // After the mask check, menuType, menuValue and name were each set by
            // decodeStringElement, so the !! casts here always succeed.
            SportMenuCloseEvent(
                menuType = menuType!!,
                menuValue = menuValue!!,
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
