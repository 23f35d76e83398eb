/*
 * Converts MfaStartEvent to and from a kotlinx.serialization structure of nine named elements,
 * written out by hand instead of derived from annotations. The descriptor fixes each element's
 * name and index. serialize writes every property at that index. deserialize accepts the elements
 * in any order, marks each one it sees in a bit mask, and builds the event only once all nine are
 * present. childSerializers lists the same serializers at the same positions. The suppression lets
 * the file reach GeneratedSerializer and throwMissingFieldException, which the library keeps
 * internal.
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

public object MFAStartSerializer : GeneratedSerializer<MfaStartEvent> {
    /**
     * The serial name and element order here are what formats see. Index N in serialize,
     * deserialize and childSerializers refers to the Nth element declared below, so reordering
     * these lines means renumbering all three. Every element is marked non-optional, nullable ones
     * included.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.MFAStart"
    ) {
        element("eventLabel", String.serializer().nullable.descriptor, isOptional = false)
        // name is the only element that cannot hold null; every other element accepts an explicit
        // null.
        element("name", String.serializer().descriptor, isOptional = false)
        element("action", String.serializer().nullable.descriptor, isOptional = false)
        element("category", String.serializer().nullable.descriptor, isOptional = false)
        element("label", String.serializer().nullable.descriptor, isOptional = false)
        element("destinations", String.serializer().nullable.descriptor, isOptional = false)
        element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
        // conversion is the only Boolean element; the other eight are Strings.
        element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
        element("owner", String.serializer().nullable.descriptor, isOptional = false)
    }

    /**
     * Writes all nine elements in index order. Null values are handed to the encoder as well, and
     * the encoder decides how to represent them.
     */
    override fun serialize(encoder: Encoder, value: MfaStartEvent) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.eventLabel)
        // The non-null name goes through encodeStringElement rather than the nullable path used
        // for the other elements.
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        // Closes the structure opened by beginStructure; the encoder needs this pair to finish the
        // object.
        composite.endStructure(descriptor)
    }

    /**
     * Same element serializers as the descriptor, at the same positions: the non-null String sits
     * at index 1 and the nullable Boolean at index 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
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
     * Reads elements in the order the decoder reports them, not in declaration order, so each
     * branch of the when is keyed by index rather than by position in the input.
     */
    override fun deserialize(decoder: Decoder): MfaStartEvent {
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
        // Bit mask of the elements that were read
        var flags = 0

        // The loop ends only at DECODE_DONE. Any index outside 0..8 throws UnknownFieldException
        // instead of being skipped.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    eventLabel = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), eventLabel)
                    // Setting bit 0 records that eventLabel was present even when its value is
                    // null. A null check on the local could not tell that case apart from absence.
                    flags = flags or (1 shl 0)
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    flags = flags or (1 shl 1)
                }
                2 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                    flags = flags or (1 shl 2)
                }
                3 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                    flags = flags or (1 shl 3)
                }
                4 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                    flags = flags or (1 shl 4)
                }
                5 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                    flags = flags or (1 shl 5)
                }
                6 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                    flags = flags or (1 shl 6)
                }
                7 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                    flags = flags or (1 shl 7)
                }
                8 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                    flags = flags or (1 shl 8)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the completeness check, so a missing element is reported
        // only after the whole object has been consumed.
        composite.endStructure(descriptor)
        // 0x1ff has the nine low bits set, one per element. If owner (bit 8) never appears, flags
        // is 0xff, and 0xff and 0x1ff gives 0xff, which differs from 0x1ff, so the call throws. It
        // receives both masks so it can name the absent elements.
        if ((flags and 0x1ff) != 0x1ff) throwMissingFieldException(flags, 0x1ff, descriptor)
        // name!! cannot fail here. The check above passes only if bit 1 was set, and bit 1 is set
        // only after decodeStringElement has assigned name.
        return MfaStartEvent(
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
