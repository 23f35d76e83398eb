/*
 * Encodes and decodes BonusInteractHelp with an explicit GeneratedSerializer object whose nine
 * descriptor elements define the indices shared by childSerializers, deserialize and serialize.
 * eventLabel and name are plain Strings, and the other seven are nullable. deserialize fills
 * locals as indices arrive in any order, tracks them in a nine-bit mask, and refuses to build the
 * event while any bit is clear; serialize writes the nine elements back in index order. The
 * file-level suppression is what allows the call to the library-internal
 * throwMissingFieldException.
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
 * Opting in to InternalSerializationApi is required to implement GeneratedSerializer.
 */
@OptIn(InternalSerializationApi::class)
object BonusInteractHelpSerializer : GeneratedSerializer<BonusInteractHelp> {
    /**
     * Indices follow this order, with eventLabel at 0 and name at 1 up to owner at 8, and the
     * deserialize branches, bit values and serialize calls are all keyed to them.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.BonusInteractHelp"
        ) {
            element("eventLabel", String.serializer().descriptor)
            element("name", String.serializer().descriptor)
            element("action", String.serializer().descriptor.nullable)
            element("category", String.serializer().descriptor.nullable)
            element("label", String.serializer().descriptor.nullable)
            element("destinations", String.serializer().descriptor.nullable)
            // The wire key is applicable_platforms, while the Kotlin side names it
            // applicablePlatforms.
            element("applicable_platforms", String.serializer().descriptor.nullable)
            element("conversion", Boolean.serializer().descriptor.nullable)
            element("owner", String.serializer().descriptor.nullable)
        }

    /**
     * Nine serializers in descriptor order; the first two are non-null String serializers to match
     * eventLabel and name.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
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

    /**
     * The block given to decodeStructure returns the event, and the structure is closed after the
     * block completes.
     */
    override fun deserialize(decoder: Decoder): BonusInteractHelp {
        return decoder.decodeStructure(descriptor) {
            var eventLabel: String? = null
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

            // Indices come in the decoder's order, not the descriptor's, so each branch stands on
            // its own; the loop stops on DECODE_DONE.
            loop@ while (true) {
                // Any other index, for example UNKNOWN_NAME if a decoder yields it, falls to the
                // else branch and ends decoding with UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop

                    0 -> {
                        eventLabel = decodeStringElement(descriptor, index)
                        // Bit values are 1 shl index: 0x1 for eventLabel here and 0x100 for owner
                        // at index 8.
                        seen = seen or 0x1
                    }

                    1 -> {
                        name = decodeStringElement(descriptor, index)
                        seen = seen or 0x2
                    }

                    2 -> {
                        // Passing action as the previous value means a repeated index 2 simply
                        // overwrites it with the newer decode.
                        action = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            action
                        )
                        seen = seen or 0x4
                    }

                    3 -> {
                        category = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            category
                        )
                        seen = seen or 0x8
                    }

                    4 -> {
                        label = decodeNullableSerializableElement(descriptor, index, String.serializer(), label)
                        seen = seen or 0x10
                    }

                    5 -> {
                        destinations =
                            decodeNullableSerializableElement(descriptor, index, String.serializer(), destinations)
                        seen = seen or 0x20
                    }

                    6 -> {
                        applicablePlatforms =
                            decodeNullableSerializableElement(descriptor, index, String.serializer(), applicablePlatforms)
                        seen = seen or 0x40
                    }

                    7 -> {
                        conversion =
                            decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), conversion)
                        seen = seen or 0x80
                    }

                    8 -> {
                        owner =
                            decodeNullableSerializableElement(descriptor, index, String.serializer(), owner)
                        seen = seen or 0x100
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            // Every element is required.
            if (0x1ff != (seen and 0x1ff)) {
                // For nine elements the golden mask is 0x1ff. A payload with everything except
                // owner gives seen 0xff, the comparison fails, and the thrown
                // MissingFieldException names owner even though owner is nullable.
                throwMissingFieldException(seen, 0x1ff, descriptor)
            }

            // The mask check guarantees that eventLabel and name were each decoded as non-null
            // Strings, so both requireNotNull calls only narrow types.
            BonusInteractHelp(
                eventLabel = requireNotNull(eventLabel),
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
     * Writes all nine elements in descriptor order. Nullable ones go through
     * encodeNullableSerializableElement, which leaves it to the format whether a null is written
     * or skipped.
     */
    override fun serialize(encoder: Encoder, value: BonusInteractHelp) {
        encoder.encodeStructure(descriptor) {
            // eventLabel and name use encodeStringElement because they cannot be null.
            encodeStringElement(descriptor, 0, value.eventLabel)
            encodeStringElement(descriptor, 1, value.name)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        }
    }
}
