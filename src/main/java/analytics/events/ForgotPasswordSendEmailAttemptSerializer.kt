/*
 * Converts a ForgotPasswordSendEmailAttempt to and from a kotlinx.serialization format as eight
 * elements: the required name followed by seven nullable fields. serialize writes them in index
 * order. deserialize takes them in any order the decoder gives, sets one mask bit per element, and
 * builds the event only after the decoder reports the end and all eight bits are present. The
 * file-level suppression gives the code access to the library's internal serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Opting in allows this object to use the library's internal serializer API.
 */
@OptIn(InternalSerializationApi::class)
object ForgotPasswordSendEmailAttemptSerializer : GeneratedSerializer<ForgotPasswordSendEmailAttempt> {
    /**
     * The count 8 must match the addElement calls, and every element is added as non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.ForgotPasswordSendEmailAttempt",
        this,
        8,
    ).apply {
        // Call order fixes indices 0 to 7, here with name first rather than at index 4 as in the
        // cashout serializer; serialize, childSerializers and the deserialize mask all depend on
        // this order.
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    override fun serialize(encoder: Encoder, value: ForgotPasswordSendEmailAttempt) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // name is non-null, so it alone uses encodeStringElement.
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        // conversion is the one Boolean element; the rest are nullable strings.
        output.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * The array follows index order, and only the first entry, for name, is not nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): ForgotPasswordSendEmailAttempt {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Bit 1 shl i of seen is set when element i is decoded, so owner at index 7 sets 0x80.
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // The loop runs until decodeElementIndex returns -1; every other result names one element
        // to read.
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    input.endStructure(descriptor)
                    // every element is required
                    if (0xff != (seen and 0xff)) {
                        // 0xff is all eight bits; if only name was never received, seen is 0xfe
                        // and this throws before the event is built.
                        throwMissingFieldException(seen, 0xff, descriptor)
                    }
                    // name!! holds because the mask check above guarantees that index 0 was
                    // decoded to a non-null String.
                    return ForgotPasswordSendEmailAttempt(
                        name!!,
                        action,
                        category,
                        label,
                        destinations,
                        applicablePlatforms,
                        conversion,
                        owner,
                    )
                }
                0 -> {
                    name = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // The previous value is passed in, so a repeated index overwrites the earlier
                    // result and leaves the bit set.
                    action = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    seen = seen or 0x2
                }
                2 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    seen = seen or 0x4
                }
                3 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    conversion = input.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    seen = seen or 0x80
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
    }
}
