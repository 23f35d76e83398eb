/*
 * Encodes and decodes AdditionalDocumentError through an explicit GeneratedSerializer object. The
 * descriptor fixes eight elements by position, and childSerializers, the when branches in
 * deserialize and the indices in serialize all depend on that order, so they must change together.
 * Decoding collects values into locals in whatever order the decoder yields them, marks each one
 * in a bit mask, and builds the event only once every bit is set. The file-level suppression lets
 * the code call throwMissingFieldException, which the library keeps internal.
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
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * GeneratedSerializer belongs to the library's internal serialization API, so implementing it
 * requires this opt-in.
 */
@OptIn(InternalSerializationApi::class)
object AdditionalDocumentErrorSerializer : GeneratedSerializer<AdditionalDocumentError> {
    /**
     * A position here is the index used throughout the object, from name at 0 to owner at 7, and
     * the element names are the keys a format writes.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.AdditionalDocumentError"
        ) {
            element("name", String.serializer().descriptor)
            element("action", String.serializer().descriptor.nullable)
            element("category", String.serializer().descriptor.nullable)
            element("label", String.serializer().descriptor.nullable)
            element("destinations", String.serializer().descriptor.nullable)
            element("applicable_platforms", String.serializer().descriptor.nullable)
            element("conversion", Boolean.serializer().descriptor.nullable)
            element("owner", String.serializer().descriptor.nullable)
        }

    /**
     * Entries follow descriptor order, and each serializer's nullability has to agree with its
     * element; for instance, index 6 is a nullable Boolean serializer.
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

    /**
     * decodeStructure opens the structure for descriptor, runs the block, ends the structure, and
     * returns the block's last expression, which is the built event.
     */
    override fun deserialize(decoder: Decoder): AdditionalDocumentError {
        return decoder.decodeStructure(descriptor) {
            // Locals start as null, so after the loop a null in a nullable field may mean either
            // unread or explicitly null, and only seen tells the two apart.
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // One bit per element that has been read.
            var seen = 0

            loop@ while (true) {
                // An index that is neither DECODE_DONE nor 0 to 7 reaches the else branch and
                // throws UnknownFieldException, for example UNKNOWN_NAME from a decoder that
                // reports unknown keys that way.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        name = decodeStringElement(descriptor, index)
                        seen = seen or 0x1
                    }

                    1 -> {
                        // The current value is passed as the previous one, so a repeated index 1
                        // leaves action holding the later result.
                        action = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            action
                        )
                        seen = seen or 0x2
                    }

                    2 -> {
                        category = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            category
                        )
                        seen = seen or 0x4
                    }

                    3 -> {
                        label = decodeNullableSerializableElement(descriptor, index, String.serializer(), label)
                        seen = seen or 0x8
                    }

                    4 -> {
                        destinations =
                            decodeNullableSerializableElement(descriptor, index, String.serializer(), destinations)
                        seen = seen or 0x10
                    }

                    5 -> {
                        applicablePlatforms =
                            decodeNullableSerializableElement(descriptor, index, String.serializer(), applicablePlatforms)
                        seen = seen or 0x20
                    }

                    6 -> {
                        conversion =
                            decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), conversion)
                        seen = seen or 0x40
                    }

                    7 -> {
                        owner =
                            decodeNullableSerializableElement(descriptor, index, String.serializer(), owner)
                        seen = seen or 0x80
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            // Every element is required.
            if (0xff != (seen and 0xff)) {
                // The full mask for eight elements is 0xff. If only name and action arrived, seen
                // is 0x3 and the check fails, and a MissingFieldException lists the six unset
                // elements, so nullable ones like label must still be present.
                throwMissingFieldException(seen, 0xff, descriptor)
            }

            // All bits are set here, so requireNotNull on name never throws and only narrows the
            // type; nullable values pass through unchanged.
            AdditionalDocumentError(
                name = requireNotNull(name),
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

    /**
     * Every element is handed to the encoder in index order, nulls included. Whether a null
     * appears in the output is the format's choice, and output that keeps nulls holds all eight
     * keys that deserialize insists on.
     */
    override fun serialize(encoder: Encoder, value: AdditionalDocumentError) {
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
}
