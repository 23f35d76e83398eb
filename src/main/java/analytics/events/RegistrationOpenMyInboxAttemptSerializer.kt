/*
 * Converts a RegistrationOpenMyInboxAttempt to and from kotlinx.serialization formats through
 * eight indexed elements. These are a required name followed by the seven nullable fields that
 * every event here shares in name and order. The descriptor, childSerializers, serialize and
 * deserialize must agree on those indices. deserialize sets one bit per element read and throws
 * unless all eight bits are set.
 */
package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * GeneratedSerializer and throwMissingFieldException are part of kotlinx.serialization.internal,
 * and using them requires this opt-in.
 */
@OptIn(InternalSerializationApi::class)
object RegistrationOpenMyInboxAttemptSerializer : GeneratedSerializer<RegistrationOpenMyInboxAttempt> {

    /**
     * The serial name identifies the structure to the format. Each element name is the exact key
     * written and expected, such as applicable_platforms.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationOpenMyInboxAttempt"
    ) {
        // All eight elements are non-optional. Even action through owner, which may hold null,
        // must be present as keys in the input.
        element<String>(elementName = "name", isOptional = false)
        element<String?>(elementName = "action", isOptional = false)
        element<String?>(elementName = "category", isOptional = false)
        element<String?>(elementName = "label", isOptional = false)
        element<String?>(elementName = "destinations", isOptional = false)
        element<String?>(elementName = "applicable_platforms", isOptional = false)
        element<Boolean?>(elementName = "conversion", isOptional = false)
        element<String?>(elementName = "owner", isOptional = false)
    }

    /**
     * The order follows the descriptor. Only index 0 is non-nullable, and entries 1 to 7 are
     * wrapped in nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * Writes name through the typed string call and the other seven fields through
     * encodeNullableSerializableElement, so a null value is given to the format as null.
     */
    override fun serialize(encoder: Encoder, value: RegistrationOpenMyInboxAttempt) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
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
     * Collects elements in any order until DECODE_DONE. The event is built only after the mask
     * shows that every element arrived.
     */
    override fun deserialize(decoder: Decoder): RegistrationOpenMyInboxAttempt {
        return decoder.decodeStructure(descriptor) {
            // Bit i marks element i as read. A duplicate key overwrites the stored value, and
            // OR-ing the same bit again has no further effect.
            var seenBitMask = 0
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null

            while (true) {
                // Any index other than 0 to 7 or DECODE_DONE, for example
                // CompositeDecoder.UNKNOWN_NAME, ends in the SerializationException below.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break

                    0 -> {
                        name = decodeStringElement(descriptor, 0); seenBitMask = seenBitMask or (1 shl 0)
                    }

                    // A null in the input is stored as null and still sets the bit, because the
                    // key was present.
                    1 -> {
                        action = decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                        seenBitMask = seenBitMask or (1 shl 1)
                    }

                    2 -> {
                        category = decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                        seenBitMask = seenBitMask or (1 shl 2)
                    }

                    3 -> {
                        label = decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                        seenBitMask = seenBitMask or (1 shl 3)
                    }

                    4 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                        seenBitMask = seenBitMask or (1 shl 4)
                    }

                    5 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                        seenBitMask = seenBitMask or (1 shl 5)
                    }

                    6 -> {
                        conversion = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                        seenBitMask = seenBitMask or (1 shl 6)
                    }

                    7 -> {
                        owner = decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                        seenBitMask = seenBitMask or (1 shl 7)
                    }

                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // 0xff is eight set bits, one per element. For example, if only name is absent, the
            // mask is 0xfe and throwMissingFieldException reports name using the descriptor.
            if ((seenBitMask and 0xff) != 0xff) throwMissingFieldException(seenBitMask, 0xff, descriptor)
            // The !! on name cannot throw here, because bit 0 is set only after
            // decodeStringElement has assigned it a value.
            RegistrationOpenMyInboxAttempt(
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
}
