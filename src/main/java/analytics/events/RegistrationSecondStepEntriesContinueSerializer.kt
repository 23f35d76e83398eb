/*
 * Converts the registration second-step continue event to and from a kotlinx.serialization format
 * using eight indexed elements. Only name is a non-null String; the other seven are nullable.
 * serialize writes them by index. deserialize gathers them in any order, marks each one in a bit
 * mask and rejects input that lacks any key. The descriptor, both methods and childSerializers
 * must keep the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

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
 * A stateless singleton whose only field is the descriptor.
 */
internal object RegistrationSecondStepEntriesContinueSerializer : GeneratedSerializer<RegistrationSecondStepEntriesContinue> {

    /**
     * this supplies childSerializers for element types. The count 8 must equal the number of
     * addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationSecondStepEntriesContinue", this, 8).apply {
            // Call order assigns indices 0 to 7, and the strings are wire keys, so
            // applicablePlatforms is written as applicable_platforms.
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Writes name as a plain string, then indices 1 to 7 through the nullable path, so a null is
     * handed to the encoder rather than omitted.
     */
    override fun serialize(encoder: Encoder, value: RegistrationSecondStepEntriesContinue) {
        val obj = encoder.beginStructure(descriptor)
        obj.encodeStringElement(descriptor, 0, value.name)
        obj.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        obj.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        obj.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        obj.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        obj.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        obj.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        obj.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        obj.endStructure(descriptor)
    }

    /**
     * Locals start as null and are filled in whatever order elements arrive; a repeated index
     * replaces the earlier value.
     */
    override fun deserialize(decoder: Decoder): RegistrationSecondStepEntriesContinue {
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit n marks index n, so all eight give 0xff. Example: input lacking name leaves seen at
        // 0xfe, the check fails and throwMissingFieldException reports name.
        var seen = 0
        val obj = decoder.beginStructure(descriptor)
        loop@ while (true) {
            val i = obj.decodeElementIndex(descriptor)
            // Any index outside 0 to 7, including negative decoder codes other than DECODE_DONE,
            // reaches else and throws UnknownFieldException.
            when (i) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    name = obj.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // The prior value is passed as the old value for a repeated element; a decoded
                    // null still sets bit 0x2.
                    action = obj.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    seen = seen or 0x2
                }
                2 -> {
                    category = obj.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    seen = seen or 0x4
                }
                3 -> {
                    label = obj.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = obj.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = obj.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    conversion = obj.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = obj.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is closed before the mask check, so the decoder has consumed the whole
        // object before a missing key is reported.
        obj.endStructure(descriptor)
        // every element is required, the nullable ones too
        if ((seen and 0xff) != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // name!! cannot throw at this point, since bit 0x1 being set means decodeStringElement
        // stored a non-null String.
        return RegistrationSecondStepEntriesContinue(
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
     * Position i must line up with descriptor index i. Entry 0 is non-null and entries 1 to 7 are
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
