/*
 * Turns the registration error event into, and back out of, a ten-element structure for
 * kotlinx.serialization formats. The descriptor names the elements and fixes indices 0 to 9, which
 * serialize, childSerializers and deserialize all share. Elements 0 and 2 are required strings;
 * the rest are nullable, and element 8 is a Boolean. deserialize records each element read in a
 * ten-bit mask and builds the event only when all ten bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object RegistrationErrorSerializer : GeneratedSerializer<RegistrationError> {
    /**
     * Ten elements, matching the ten addElement calls below. Each false marks its element as not
     * optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationError", this, 10).apply {
            addElement("errorMessage", false)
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
     * Writes elements 0 to 9 in order. Only elements 0 and 2, the non-null strings, use
     * encodeStringElement; the others may carry null through the nullable-aware call.
     */
    override fun serialize(encoder: Encoder, value: RegistrationError) {
        with(value) {
            encoder.beginStructure(descriptor).run {
                encodeStringElement(descriptor, 0, errorMessage)
                // Element 1 is nullable even though it sits between two required strings, so it
                // takes the nullable call here and the nullable serializer in childSerializers.
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), darklyExpId)
                encodeStringElement(descriptor, 2, name)
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                encodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                endStructure(descriptor)
            }
        }
    }

    /**
     * This array is index-aligned with the descriptor. Positions 0 and 2 are plain String
     * serializers, and position 8 is the nullable Boolean.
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
     * Collects elements in any order until the decoder returns -1, which ends the labelled loop.
     * Any index beyond 0 to 9 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): RegistrationError {
        return decoder.beginStructure(descriptor).run {
            var errorMessage: String? = null
            var darklyExpId: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // Element n sets bit 1 shl n, from 0x1 to 0x200, so a complete read gives 0x3ff.
            var seen = 0

            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> break@loop
                    0 -> {
                        errorMessage = decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        // The bit is set whether the decoded value is null or not, so an explicit
                        // null passes the check below.
                        darklyExpId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), darklyExpId)
                        seen = seen or 0x2
                    }
                    2 -> {
                        name = decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        action = decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                        seen = seen or 0x8
                    }
                    4 -> {
                        category = decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                        seen = seen or 0x10
                    }
                    5 -> {
                        label = decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                        seen = seen or 0x20
                    }
                    6 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                        seen = seen or 0x40
                    }
                    7 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                        seen = seen or 0x80
                    }
                    8 -> {
                        conversion = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                        seen = seen or 0x100
                    }
                    9 -> {
                        owner = decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                        seen = seen or 0x200
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            endStructure(descriptor)

            // Every element is required, the nullable ones too
            if ((seen and 0x3ff) != 0x3ff) {
                // Example: input with every element except element 1 gives seen = 0x3fd. Masked
                // with 0x3ff it stays 0x3fd, so the exception is thrown, naming that element from
                // the descriptor.
                throwMissingFieldException(seen, 0x3ff, descriptor)
            }

            // Only elements 0 and 2 need !!, and the check above proves decodeStringElement gave
            // them non-null values.
            RegistrationError(
                errorMessage = errorMessage!!,
                darklyExpId = darklyExpId,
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
}
