/*
 * Encodes and decodes AccountReactivationSuccessfulEvent as an eight-element structure whose
 * indices are fixed by the descriptor. serialize writes every element in index order, and all but
 * name may be null. deserialize accepts elements in whatever order the decoder reports them and
 * records each index in a bitmask. It builds the event only once all eight bits are set. The
 * descriptor, childSerializers and both methods must list the same elements at the same indices,
 * so adding or moving a field means changing all four places.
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
 * GeneratedSerializer and throwMissingFieldException are internal library API, hence this opt-in
 * and the file-level visibility suppressions.
 */
@OptIn(InternalSerializationApi::class)
object AccountReactivationSuccessfulSerializer : GeneratedSerializer<AccountReactivationSuccessfulEvent> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountReactivationSuccessful") {
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        // The serial name is snake_case, so encoded output uses applicable_platforms while the
        // Kotlin property is applicablePlatforms.
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    /**
     * Entry i of this array must be the serializer for descriptor element i; only index 0 is
     * non-nullable.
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

    override fun serialize(encoder: Encoder, value: AccountReactivationSuccessfulEvent) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            // The non-null String serializer is enough here because
            // encodeNullableSerializableElement deals with a null value itself.
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        }
    }

    override fun deserialize(decoder: Decoder): AccountReactivationSuccessfulEvent {
        return decoder.decodeStructure(descriptor) {
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // Bit i is set once element i has been read; for example, reading name, action and
            // owner gives 0b10000011 = 0x83.
            var seen = 0

            // decodeElementIndex may yield indices in any order, so the loop dispatches on each
            // one until DECODE_DONE, which breaks before the bitmask update.
            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> name = decodeStringElement(descriptor, index)
                    // The variable's current value is passed as the previous value; a repeated key
                    // simply overwrites the variable and sets the same bit again.
                    1 -> action = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, action)
                    2 -> category = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, category)
                    3 -> label = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, label)
                    4 -> destinations = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, destinations)
                    5 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, applicablePlatforms)
                    6 -> conversion = decodeNullableSerializableElement(descriptor, index, Boolean.serializer().nullable, conversion)
                    7 -> owner = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, owner)
                    else -> throw UnknownFieldException(index)
                }
                // Remember which elements were present
                seen = seen or (1 shl index)
            }

            // Every element is required
            if (seen != 0xff) {
                // Example: input without owner leaves bit 7 clear, so seen is 0x7f and this call
                // reports owner as missing instead of building the event.
                throwMissingFieldException(seen, 0xff, descriptor)
            }

            // Once the mask check passes, bit 0 is set, so name was assigned by
            // decodeStringElement and the non-null assertion does not throw.
            AccountReactivationSuccessfulEvent(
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
