/*
 * Converts ReopenAccountKycIntentEvent to and from a kotlinx.serialization structure of ten named
 * elements, written out by hand. The descriptor fixes names and indices. serialize writes each
 * property at its index. deserialize reads elements in any order, marks each in a ten-bit mask,
 * and constructs the event only once every element has been seen. childSerializers repeats the
 * descriptor's serializers at the same positions. The suppression lets the file use the
 * library-internal GeneratedSerializer and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

public object ReopenAccountKycIntentSerializer : GeneratedSerializer<ReopenAccountKycIntentEvent> {
    /**
     * Declaration order defines the indices. Because usernameHash and eventLabel come first, name
     * sits at index 2 and every shared field is one slot later than in nine-element events;
     * serialize, deserialize and childSerializers all follow this numbering.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountKYCIntent"
    ) {
        // usernameHash at index 0 and name at index 2 are the only elements that cannot hold null.
        element("usernameHash", String.serializer().descriptor, isOptional = false)
        element("eventLabel", String.serializer().nullable.descriptor, isOptional = false)
        element("name", String.serializer().descriptor, isOptional = false)
        element("action", String.serializer().nullable.descriptor, isOptional = false)
        element("category", String.serializer().nullable.descriptor, isOptional = false)
        element("label", String.serializer().nullable.descriptor, isOptional = false)
        element("destinations", String.serializer().nullable.descriptor, isOptional = false)
        element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
        // conversion sits at index 8 here and is the only Boolean element.
        element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
        element("owner", String.serializer().nullable.descriptor, isOptional = false)
    }

    /**
     * Writes all ten elements in index order, passing nulls to the encoder to represent as it sees
     * fit.
     */
    override fun serialize(encoder: Encoder, value: ReopenAccountKycIntentEvent) {
        val composite = encoder.beginStructure(descriptor)
        // The two non-null Strings, usernameHash and name, use encodeStringElement; everything
        // else uses the nullable path.
        composite.encodeStringElement(descriptor, 0, value.usernameHash)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.eventLabel)
        composite.encodeStringElement(descriptor, 2, value.name)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        // Ends the structure begun by beginStructure; the two calls bracket one object.
        composite.endStructure(descriptor)
    }

    /**
     * Slot by slot the same as the descriptor: plain String serializers at indices 0 and 2, the
     * nullable Boolean at index 8.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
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
    }

    /**
     * Locals start null, and only the flag mask records which elements appeared, since nullable
     * elements may decode to null.
     */
    override fun deserialize(decoder: Decoder): ReopenAccountKycIntentEvent {
        val composite = decoder.beginStructure(descriptor)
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
        // Bit mask of the elements that were read
        var flags = 0

        // Repeats until DECODE_DONE. Any index outside 0..9 throws UnknownFieldException instead
        // of being ignored.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    usernameHash = composite.decodeStringElement(descriptor, 0)
                    // Bit N of flags marks element N as read; bit 0 here is usernameHash.
                    flags = flags or (1 shl 0)
                }
                1 -> {
                    eventLabel = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), eventLabel)
                    flags = flags or (1 shl 1)
                }
                2 -> {
                    name = composite.decodeStringElement(descriptor, 2)
                    // name is marked with bit 2, not bit 1, because its descriptor index is 2.
                    flags = flags or (1 shl 2)
                }
                3 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                    flags = flags or (1 shl 3)
                }
                4 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                    flags = flags or (1 shl 4)
                }
                5 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                    flags = flags or (1 shl 5)
                }
                6 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                    flags = flags or (1 shl 6)
                }
                7 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                    flags = flags or (1 shl 7)
                }
                8 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                    flags = flags or (1 shl 8)
                }
                9 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                    flags = flags or (1 shl 9)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the completeness check, so the whole object has been
        // consumed when a missing element is reported.
        composite.endStructure(descriptor)
        // 0x3ff has ten low bits set, one per element. If usernameHash is absent, flags is 0x3fe,
        // and 0x3fe and 0x3ff gives 0x3fe, which differs from 0x3ff, so the call throws and
        // receives both masks to name the missing element.
        if ((flags and 0x3ff) != 0x3ff) throwMissingFieldException(flags, 0x3ff, descriptor)
        // The !! on usernameHash and name cannot fail after the check, because bits 0 and 2 are
        // set only once those Strings have been assigned.
        return ReopenAccountKycIntentEvent(
            usernameHash = usernameHash!!,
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
