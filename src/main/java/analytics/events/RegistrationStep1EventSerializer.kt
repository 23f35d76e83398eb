/*
 * Converts RegistrationStep1 to and from a kotlinx.serialization structure of ten indexed
 * elements. Three required strings come first: registrationMethod, darklyExpId and name. Seven
 * nullable attributes follow. The descriptor names the indices, childSerializers types them, and
 * deserialize and serialize walk the same indices, so their order has to stay identical across all
 * four. Decoding keeps a bit per index and throws unless all ten bits end up set. The file-level
 * suppression lets the code reference declarations the compiler would otherwise report as not
 * visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in is required to implement and call the experimental and internal serialization APIs
 * used in this object.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object RegistrationStep1EventSerializer : GeneratedSerializer<RegistrationStep1> {
    /**
     * Initialised once with the object. The count 10 must match the ten addElement calls, whose
     * order fixes indices 0 to 9.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationStep1",
            RegistrationStep1EventSerializer,
            10
        )
            .apply {
                // The first two serial names are camel case while applicable_platforms is snake
                // case, so keys in the input must use exactly these spellings. Every element is
                // marked non-optional, and the final mask check in deserialize enforces this.
                addElement("registrationMethod", false)
                addElement("darklyExpId", false)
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
     * Entry i types element i. Indices 0 to 2 are plain strings, 3 to 9 are nullable, and index 8
     * is the single Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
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
     * Decodes elements in the order the decoder yields them, keeping each in a local. Only after
     * the full-mask check passes does it build RegistrationStep1. An index beyond 9 throws
     * UnknownFieldException, and an absent element throws a missing-field error.
     */
    override fun deserialize(decoder: Decoder): RegistrationStep1 {
        // A local copy of the property, shared by every call inside the structure block.
        val descriptor = descriptor
        return decoder.decodeStructure(descriptor) {
            // Bits 0x1 through 0x200 record indices 0 through 9. A repeated index re-reads into
            // the same local and ORs in the same bit, leaving the mask unchanged.
            var seen = 0
            // The required strings start as null only because they have not been read yet. The
            // mask check guarantees they are filled before they are used.
            var registrationMethod: String? = null
            var darklyExpId: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null

            // Exits only on DECODE_DONE or by throwing, so every element the input contains is
            // consumed before validation.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        registrationMethod = decodeStringElement(descriptor, index)
                        seen = seen or 0x1
                    }

                    1 -> {
                        // A failed read throws before bit 0x2 is set, so the error comes from the
                        // decoder rather than from the mask check.
                        darklyExpId = decodeStringElement(descriptor, index)
                        seen = seen or 0x2
                    }

                    2 -> {
                        name = decodeStringElement(descriptor, index)
                        seen = seen or 0x4
                    }

                    3 -> {
                        // The decoder receives the current value as the previous value, and its
                        // result, possibly null, replaces the local.
                        action =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                action
                            )
                        seen = seen or 0x8
                    }

                    4 -> {
                        category =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                category
                            )
                        seen = seen or 0x10
                    }

                    5 -> {
                        label =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                label
                            )
                        seen = seen or 0x20
                    }

                    6 -> {
                        destinations =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                destinations
                            )
                        seen = seen or 0x40
                    }

                    7 -> {
                        applicablePlatforms =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                applicablePlatforms
                            )
                        seen = seen or 0x80
                    }

                    8 -> {
                        conversion =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                Boolean.serializer(),
                                conversion
                            )
                        seen = seen or 0x100
                    }

                    9 -> {
                        owner =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                owner
                            )
                        seen = seen or 0x200
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            // Every element is required; report the ones that were not present.
            if (0x3ff != (seen and 0x3ff)) {
                // 0x3ff marks all ten indices. Worked case: input lacking darklyExpId gives seen
                // 0x3fd. Since 0x3fd and 0x3ff is 0x3fd, which is not 0x3ff, this throws, and the
                // two masks plus the descriptor let the error name the missing element.
                throwMissingFieldException(seen, 0x3ff, descriptor)
            }
            // The three required strings are always assigned once their bits are set, so
            // requireNotNull only narrows their types after the mask check.
            RegistrationStep1(
                registrationMethod = requireNotNull(registrationMethod),
                darklyExpId = requireNotNull(darklyExpId),
                name = requireNotNull(name),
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

    /**
     * Writes indices 0 to 9 in order. The three required strings use the primitive string
     * encoding, and the nullable ones pass null values straight to the encoder, which decides how
     * to represent them.
     */
    override fun serialize(encoder: Encoder, value: RegistrationStep1) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.registrationMethod)
            encodeStringElement(descriptor, 1, value.darklyExpId)
            encodeStringElement(descriptor, 2, value.name)
            encodeNullableSerializableElement(
                descriptor,
                3,
                String.serializer(),
                value.action
            )
            encodeNullableSerializableElement(
                descriptor,
                4,
                String.serializer(),
                value.category
            )
            encodeNullableSerializableElement(
                descriptor,
                5,
                String.serializer(),
                value.label
            )
            encodeNullableSerializableElement(
                descriptor,
                6,
                String.serializer(),
                value.destinations
            )
            encodeNullableSerializableElement(
                descriptor,
                7,
                String.serializer(),
                value.applicablePlatforms
            )
            // Must use the same Boolean serializer as index 8 in childSerializers and deserialize.
            encodeNullableSerializableElement(
                descriptor,
                8,
                Boolean.serializer(),
                value.conversion
            )
            encodeNullableSerializableElement(
                descriptor,
                9,
                String.serializer(),
                value.owner
            )
        }
    }
}
