/*
 * Serializes ForgotPasswordKYCVerification as eight named elements and rebuilds it from decoded
 * input. The descriptor defines element names and indices 0 to 7. serialize writes every element
 * in that order, and deserialize reads them in any order, tracking them in a bitmask checked after
 * the loop. childSerializers returns the matching element serializers for the descriptor to use.
 * Keep the descriptor, both methods, the 0xff mask and that array aligned whenever a property
 * changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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

/**
 * The opt-in is needed for the internal-API serializer and descriptor types. The file suppression
 * allows the call to throwMissingFieldException.
 */
@OptIn(InternalSerializationApi::class)
object ForgotPasswordKYCVerificationSerializer : GeneratedSerializer<ForgotPasswordKYCVerification> {
    /**
     * The element count passed here, 8, must equal the addElement calls. Marking none optional
     * makes every key mandatory on input, including the nullable ones.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ForgotPasswordKYCVerification", this, 8).also {
        it.addElement("name", isOptional = false)
        it.addElement("action", isOptional = false)
        it.addElement("category", isOptional = false)
        it.addElement("label", isOptional = false)
        it.addElement("destinations", isOptional = false)
        // The wire key applicable_platforms maps to the property applicablePlatforms; changing it
        // alters both encoded output and accepted input.
        it.addElement("applicable_platforms", isOptional = false)
        it.addElement("conversion", isOptional = false)
        it.addElement("owner", isOptional = false)
    }

    /**
     * Writes all eight elements regardless of value. Nullable ones go through
     * encodeNullableSerializableElement so that null is encoded rather than omitted, which
     * deserialize needs because it requires every key.
     */
    override fun serialize(encoder: Encoder, value: ForgotPasswordKYCVerification) {
        val output = encoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.action)
        output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.category)
        output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.label)
        output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.destinations)
        output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Each element read is stored in a nullable local and marks bit (1 shl index) in seen.
     * Elements may arrive in any order. An unexpected index throws UnknownFieldException, and a
     * duplicate key overwrites the earlier value.
     */
    override fun deserialize(decoder: Decoder): ForgotPasswordKYCVerification {
        val input = decoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    name = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    action = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, action)
                    seen = seen or 0x2
                }
                2 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, category)
                    seen = seen or 0x4
                }
                3 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    // Passes the current value as previous. A decoded null is stored and still
                    // marks the element as seen.
                    conversion = input.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 7, stringSerializer, owner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs first, so the structure is closed whether or not the mask check below
        // throws.
        input.endStructure(descriptor)
        // Every element is required, the nullable ones included
        if ((seen and 0xff) != 0xff) {
            // With 0xff meaning all eight indices, input missing only conversion yields seen =
            // 0xbf. Bit 0x40 is then clear, and the thrown exception names conversion.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // The bit for index 0 is set only after a String was decoded, so name!! holds once the
        // mask check has passed.
        return ForgotPasswordKYCVerification(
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

    /**
     * Index order here must mirror the addElement order, since the descriptor derives element
     * types from this array. Entries 1 to 7 are nullable, and entry 6 is the Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer: KSerializer<String> = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            stringSerializer.nullable,
        )
    }
}
