/*
 * Converts ReopenAccountKYCAttempt to and from any kotlinx.serialization format by spelling out
 * its ten elements explicitly. The descriptor fixes each element's name and index. serialize
 * writes properties at those indices, childSerializers lists their serializers in the same order,
 * and deserialize maps incoming indices back to properties, so all four change together with the
 * 0x3ff mask. Decoding records each index it meets in a bit mask and refuses to build the event
 * unless all ten appeared. The suppressions and opt-ins let the file use internal and experimental
 * library API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ReopenAccountKYCAttemptSerializer : GeneratedSerializer<ReopenAccountKYCAttempt> {
    /**
     * Position in this block is the element index used everywhere else, 0 for usernameHash through
     * 9 for owner. The serial name string, not the Kotlin class name, is what formats report, and
     * applicable_platforms is the wire name of the applicablePlatforms property.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountKYCAttempt") {
        element("usernameHash", String.serializer().descriptor, isOptional = false)
        // Nullable yet not optional: input must contain eventLabel, though its value may be null.
        element("eventLabel", String.serializer().nullable.descriptor, isOptional = false)
        element("name", String.serializer().descriptor, isOptional = false)
        element("action", String.serializer().nullable.descriptor, isOptional = false)
        element("category", String.serializer().nullable.descriptor, isOptional = false)
        element("label", String.serializer().nullable.descriptor, isOptional = false)
        element("destinations", String.serializer().nullable.descriptor, isOptional = false)
        element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
        element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
        element("owner", String.serializer().nullable.descriptor, isOptional = false)
    }

    /**
     * Hands each property to the encoder at its descriptor index, nulls included; whether a null
     * is actually written out is up to the format.
     */
    override fun serialize(encoder: Encoder, value: ReopenAccountKYCAttempt) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // Non-null strings use the primitive call, while nullable ones go through the nullable
        // element call with String.serializer().
        composite.encodeStringElement(desc, 0, value.usernameHash)
        composite.encodeNullableSerializableElement(desc, 1, String.serializer(), value.eventLabel)
        composite.encodeStringElement(desc, 2, value.name)
        composite.encodeNullableSerializableElement(desc, 3, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(desc, 4, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(desc, 5, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(desc, 6, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(desc, 7, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(desc, 8, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(desc, 9, String.serializer(), value.owner)
        composite.endStructure(desc)
    }

    /**
     * Serializers per element index in descriptor order, with the nullable wrapper exactly where
     * the property may be null.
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

    /**
     * Reads elements in whatever order the decoder yields them, filling one local per element
     * before constructing the event.
     */
    override fun deserialize(decoder: Decoder): ReopenAccountKYCAttempt {
        val desc = descriptor
        val decoderComposite = decoder.beginStructure(desc)
        // Locals start null, so for usernameHash and name null means not yet read; for nullable
        // elements only the mask tells whether the element was present.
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
        // Bit i is set once element i is read; reading only usernameHash and name gives 0x1 or 0x4
        // = 0x5.
        var seen = 0
        loop@ while (true) {
            // The decoder returns the next element's index in input order, or DECODE_DONE when the
            // object ends; an index outside 0 to 9 raises UnknownFieldException.
            when (val index = decoderComposite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    usernameHash = decoderComposite.decodeStringElement(desc, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // The current value is passed as the previous value; for a String a repeated
                    // key simply replaces it, and setting an already set bit changes nothing.
                    eventLabel = decoderComposite.decodeNullableSerializableElement(desc, 1, String.serializer(), eventLabel)
                    seen = seen or 0x2
                }
                2 -> {
                    name = decoderComposite.decodeStringElement(desc, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    action = decoderComposite.decodeNullableSerializableElement(desc, 3, String.serializer(), action)
                    seen = seen or 0x8
                }
                4 -> {
                    category = decoderComposite.decodeNullableSerializableElement(desc, 4, String.serializer(), category)
                    seen = seen or 0x10
                }
                5 -> {
                    label = decoderComposite.decodeNullableSerializableElement(desc, 5, String.serializer(), label)
                    seen = seen or 0x20
                }
                6 -> {
                    destinations = decoderComposite.decodeNullableSerializableElement(desc, 6, String.serializer(), destinations)
                    seen = seen or 0x40
                }
                7 -> {
                    applicablePlatforms = decoderComposite.decodeNullableSerializableElement(desc, 7, String.serializer(), applicablePlatforms)
                    seen = seen or 0x80
                }
                8 -> {
                    conversion = decoderComposite.decodeNullableSerializableElement(desc, 8, Boolean.serializer(), conversion)
                    seen = seen or 0x100
                }
                9 -> {
                    owner = decoderComposite.decodeNullableSerializableElement(desc, 9, String.serializer(), owner)
                    seen = seen or 0x200
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        // The structure is closed before the completeness check, so it is fully consumed even when
        // a field turns out to be missing.
        decoderComposite.endStructure(desc)
        // every element is required, nullable ones included
        if (seen != 0x3ff) {
            // Names every element whose bit is clear; for example seen = 0x3fb lacks bit 2 (0x4),
            // so the exception reports name.
            throw MissingFieldException(
                (0 until desc.elementsCount).filter { seen and (1 shl it) == 0 }.map { desc.getElementName(it) },
                desc.serialName
            )
        }
        // Passing the mask check means usernameHash and name were assigned by non-null string
        // decodes, so the !! conversions hold; nullable fields pass through as decoded.
        return ReopenAccountKYCAttempt(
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
