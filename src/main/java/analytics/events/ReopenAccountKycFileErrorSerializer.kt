/*
 * Converts ReopenAccountKYCFileError to and from a structured encoding, using one descriptor of
 * eleven required elements. serialize writes them in index order. deserialize reads them in any
 * order, marks each index as one bit in a mask, and constructs the event only once all eleven bits
 * are set. Index, wire key and type must stay aligned across the descriptor, both directions and
 * childSerializers.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ReopenAccountKycFileErrorSerializer : GeneratedSerializer<ReopenAccountKYCFileError> {
    /**
     * The count of eleven must equal the number of addElement calls below, since indices 0 through
     * 10 are used. Most wire keys here are camelCase, but "applicable_platforms" differs from the
     * property applicablePlatforms.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountKYCFileError", ReopenAccountKycFileErrorSerializer, 11).apply {
            // isOptional = false makes each key mandatory on input, including those whose property
            // is nullable, such as eventLabel at index 2.
            this.addElement("usernameHash", isOptional = false)
            this.addElement("eventStatus", isOptional = false)
            this.addElement("eventLabel", isOptional = false)
            this.addElement("name", isOptional = false)
            this.addElement("action", isOptional = false)
            this.addElement("category", isOptional = false)
            this.addElement("label", isOptional = false)
            this.addElement("destinations", isOptional = false)
            this.addElement("applicable_platforms", isOptional = false)
            this.addElement("conversion", isOptional = false)
            this.addElement("owner", isOptional = false)
        }

    /**
     * Writes all eleven elements in order, nulls included, so decoding this output never trips the
     * missing-field check.
     */
    override fun serialize(encoder: Encoder, value: ReopenAccountKYCFileError) {
        val composite = encoder.beginStructure(descriptor)
        // usernameHash, eventStatus and name, at indices 0, 1 and 3, are the non-nullable
        // properties, so they use encodeStringElement; the others go through the nullable path,
        // which can write an explicit null.
        composite.encodeStringElement(descriptor, 0, value.usernameHash)
        composite.encodeStringElement(descriptor, 1, value.eventStatus)
                    composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.eventLabel)
        composite.encodeStringElement(descriptor, 3, value.name)
                    composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
                    composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
                    composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
                    composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
                    composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
                    composite.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
                    composite.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Gathers element values in input order, checks that every element appeared, then builds the
     * event.
     */
    override fun deserialize(decoder: Decoder): ReopenAccountKYCFileError {
        val composite = decoder.beginStructure(descriptor)
            var usernameHash: String? = null
            var eventStatus: String? = null
            var eventLabel: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // Bit i records that element i was read; eleven elements fill 0x7ff.
            var seen = 0
        do {
            // Indices come in input order, and anything outside 0 through 10 reaches the else
            // branch as UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                    // decodeStringElement yields a non-null String, so a set bit 0x1 guarantees
                    // that usernameHash holds a value.
                    0 -> { usernameHash = composite.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { eventStatus = composite.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
                    // A null decoded here still sets bit 0x4, so a key that is present with a null
                    // value passes the check.
                    2 -> { eventLabel = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), eventLabel); seen = seen or 0x4 }
                    3 -> { name = composite.decodeStringElement(descriptor, 3); seen = seen or 0x8 }
                    4 -> { action = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), action); seen = seen or 0x10 }
                    5 -> { category = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), category); seen = seen or 0x20 }
                    6 -> { label = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), label); seen = seen or 0x40 }
                    7 -> { destinations = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), destinations); seen = seen or 0x80 }
                    8 -> { applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), applicablePlatforms); seen = seen or 0x100 }
                    9 -> { conversion = composite.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), conversion); seen = seen or 0x200 }
                    10 -> { owner = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner); seen = seen or 0x400 }
                else -> throw UnknownFieldException(index)
            }
        } while (true)
        composite.endStructure(descriptor)
        // Every element is required; a missing one is reported by name.
        if (0x7ff != (seen and 0x7ff)) throwMissingFieldException(seen, 0x7ff, descriptor)
        // If "eventStatus" is absent, seen ends at 0x7fd, which differs from 0x7ff, so the
        // missing-field exception is thrown before this line. Reaching it means the !! on
        // usernameHash, eventStatus and name cannot fail.
        return ReopenAccountKYCFileError(usernameHash!!, eventStatus!!, eventLabel, name!!, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }

    /**
     * Per-index serializers in descriptor order; indices 0, 1 and 3 are non-nullable, matching the
     * string calls for those properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(
                String.serializer(), String.serializer(), String.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable
            )
}
