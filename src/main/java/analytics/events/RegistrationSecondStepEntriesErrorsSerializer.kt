/*
 * Converts RegistrationSecondStepEntriesErrorsEvent to and from a structured format through a
 * kotlinx.serialization GeneratedSerializer that lays out eight elements at fixed indices. The
 * file-level suppression lets it use the library's internal GeneratedSerializer,
 * PluginGeneratedSerialDescriptor and throwMissingFieldException. The descriptor fixes each
 * element's name and index. serialize writes the properties by those indices. deserialize accepts
 * them in any order, records each one in a bitmask and builds the event only once all eight bits
 * are set. The descriptor, serialize, deserialize and childSerializers all share one index order,
 * so they must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object RegistrationSecondStepEntriesErrorsSerializer : GeneratedSerializer<RegistrationSecondStepEntriesErrorsEvent> {
    /**
     * Every element is added with isOptional false, so each one must be present when decoding,
     * even if its property is nullable. A nullable property sent as an explicit null still counts
     * as present.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationSecondStepEntriesErrors",
            this,
            8,
        ).apply {
            // These strings are the keys written on the wire. The applicablePlatforms property
            // travels as applicable_platforms at index 5, so renaming the Kotlin property leaves
            // the key unchanged.
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }

    /**
     * Writes the elements in index order 0..7 inside one structure, and each index must match the
     * addElement order above. Null values are handed to the encoder rather than skipped, so the
     * format decides how a null appears.
     */
    override fun serialize(
        encoder: Encoder,
        value: RegistrationSecondStepEntriesErrorsEvent,
    ) {
        val event = value as RegistrationSecondStepEntriesErrorsEvent
        val composite = encoder.beginStructure(descriptor)
        val elementEncoder = composite as CompositeEncoder
        // Only name goes through v without an element serializer; the other seven pass Boolean.serializer()
        // for the Boolean conversion and String.serializer() for the rest.
        elementEncoder.encodeStringElement(descriptor, 0, event.name)
        elementEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), event.action)
        elementEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), event.category)
        elementEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), event.label)
        elementEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), event.destinations)
        elementEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), event.applicablePlatforms)
        elementEncoder.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), event.conversion)
        elementEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), event.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Only entry 0 is left unwrapped by nullable, matching name being read with y in d while the
     * rest are read as String? or Boolean?.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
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
     * The decoder may report indices in any order. A repeated index overwrites the earlier value,
     * and the nullable reads pass the previous value in as the old value.
     */
    override fun deserialize(decoder: Decoder): RegistrationSecondStepEntriesErrorsEvent {
        val composite = decoder.beginStructure(descriptor)
        // bit n is set once element n has been decoded
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var done = false
        // The loop ends only at -1; any index outside 0..7 reaches UnknownFieldException.
        while (!done) {
            // -1 is the decoder's end-of-structure signal (CompositeDecoder.DECODE_DONE).
            when (val idx = composite.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    // Each branch sets the bit 1 shl n for its index n, from 0x01 here up to 0x80
                    // for owner at index 7.
                    seen = seen or 0x01
                }
                1 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action) as String?
                    seen = seen or 0x02
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category) as String?
                    seen = seen or 0x04
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label) as String?
                    seen = seen or 0x08
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations) as String?
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms) as String?
                    seen = seen or 0x20
                }
                6 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion) as Boolean?
                    seen = seen or 0x40
                }
                7 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner) as String?
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        composite.endStructure(descriptor)
        // Suppose the input holds only name and action. Then seen is 0x03, and 0x03 and 0xff gives
        // 0x03, not 0xff, so the exception is thrown and reports the elements whose bits are
        // unset.
        if ((seen and 0xff) != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // name!! cannot fail here, because passing the mask check means bit 0 was set right after
        // decodeStringElement returned a non-null String.
        return RegistrationSecondStepEntriesErrorsEvent(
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
