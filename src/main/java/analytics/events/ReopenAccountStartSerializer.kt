/*
 * Serializes ReopenAccountStartEvent as a ten-element structure. usernameHash (index 0) and name
 * (index 2) are non-nullable strings, and the rest are nullable. serialize emits the elements in
 * index order. deserialize collects whatever the decoder yields into locals and marks each index
 * in a bitmask. It rejects the input unless all ten bits are set, so even nullable fields must
 * appear, if only as null. Indices are shared by the descriptor, childSerializers, serialize and
 * deserialize and must stay aligned.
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in is needed because GeneratedSerializer is internal serialization API; the file-level
 * suppressions let the internal throwMissingFieldException be imported.
 */
@OptIn(InternalSerializationApi::class)
object ReopenAccountStartSerializer : GeneratedSerializer<ReopenAccountStartEvent> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountStart") {
        element<String>("usernameHash")
        element<String?>("eventLabel")
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        // The encoded key is applicable_platforms, not the property name applicablePlatforms.
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    /**
     * Positions must match the descriptor: indices 0 and 2 get plain String serializers, and every
     * other index gets a nullable serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable
    )

    override fun serialize(encoder: Encoder, value: ReopenAccountStartEvent) {
        encoder.encodeStructure(descriptor) {
            // usernameHash and name go through encodeStringElement because they cannot be null;
            // the other eight use the nullable path.
            encodeStringElement(descriptor, 0, value.usernameHash)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.eventLabel)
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

    override fun deserialize(decoder: Decoder): ReopenAccountStartEvent {
        return decoder.decodeStructure(descriptor) {
            // All locals start as null, but completeness is decided by the bitmask, not by these
            // nulls, since nullable elements may legitimately decode to null.
            var usernameHash: String? = null
            var eventLabel: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // Ten elements means bits 0 to 9, so a complete object yields 0x3ff (1023).
            var seen = 0

            while (true) {
                val index = decodeElementIndex(descriptor)
                // Any index outside 0..9 reaches the else branch and throws UnknownFieldException
                // carrying that index.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> usernameHash = decodeStringElement(descriptor, index)
                    1 -> eventLabel = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, eventLabel)
                    // name sits at index 2, after eventLabel, so its bit is 0x4.
                    2 -> name = decodeStringElement(descriptor, index)
                    3 -> action = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, action)
                    4 -> category = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, category)
                    5 -> label = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, label)
                    6 -> destinations = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, destinations)
                    7 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, applicablePlatforms)
                    8 -> conversion = decodeNullableSerializableElement(descriptor, index, Boolean.serializer().nullable, conversion)
                    9 -> owner = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, owner)
                    else -> throw UnknownFieldException(index)
                }
                // Remember which elements were present
                seen = seen or (1 shl index)
            }

            // Every element is required
            if (seen != 0x3ff) {
                // Example: input lacking only eventLabel leaves bit 1 clear, so seen is 0x3fd and
                // the thrown exception names eventLabel as missing.
                throwMissingFieldException(seen, 0x3ff, descriptor)
            }

            // The mask check guarantees that bits 0 and 2 were set by the decodeStringElement
            // branches, so both assertions succeed.
            ReopenAccountStartEvent(
                usernameHash = usernameHash!!,
                eventLabel = eventLabel,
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
