/*
 * Serializes the ResendActivationEmail event for kotlinx.serialization under a fixed serial name
 * with eleven elements. Three event-specific fields come first: email, errors and hasExpiredLink.
 * The same eight name, metadata and conversion elements used by the other events follow them. The
 * descriptor fixes the indices. serialize and childSerializers walk the elements in that order,
 * while deserialize takes them in any order and tracks arrivals in an eleven-bit mask. A property
 * change must be mirrored in the descriptor, serialize, childSerializers, the decode branches and
 * the final mask.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
// The plugin's descriptor and primitive serializers are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object ResendActivationEmailSerializer : GeneratedSerializer<ResendActivationEmail> {
    /**
     * All eleven elements are non-optional, so each key must be present when decoding, with
     * nullable ones holding explicit nulls. applicablePlatforms maps to the serial name
     * applicable_platforms.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ResendActivationEmail", this, 11).apply {
        addElement("email", false)
        addElement("errors", false)
        addElement("hasExpiredLink", false)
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
     * email, errors and name are written as non-null strings, and hasExpiredLink as a primitive
     * boolean. Indices 4 to 10 use the nullable call so null values pass to the format as nulls.
     */
    override fun serialize(encoder: Encoder, value: ResendActivationEmail) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.email)
        composite.encodeStringElement(descriptor, 1, value.errors)
        composite.encodeBooleanElement(descriptor, 2, value.hasExpiredLink)
        composite.encodeStringElement(descriptor, 3, value.name)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer, value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Entry i serves descriptor element i. The first four entries are non-nullable, matching the
     * non-null properties, and only indices 2 and 9 are Booleans.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
                StringSerializer,
                StringSerializer,
                BooleanSerializer,
                StringSerializer,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                BooleanSerializer.nullable,
                StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): ResendActivationEmail {
        val composite = decoder.beginStructure(descriptor)
        // Element i sets bit i, from 1 for email up to 1024 for owner, so a complete decode gives
        // 0x7ff (2047).
        var mask = 0
        var email: String? = null
        var errors: String? = null
        // A primitive Boolean cannot use null to mean unset, so false is only a placeholder. Bit 2
        // of the mask is what shows whether the value was actually read.
        var hasExpiredLink = false
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Loop flag only; it is set to 0 when the decoder signals the end of the structure.
        var index = 1
        while (index != 0) {
            val elementIndex = composite.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> {
                    index = 0
                }

                0 -> {
                    email = composite.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }

                1 -> {
                    errors = composite.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }

                2 -> {
                    hasExpiredLink = composite.decodeBooleanElement(descriptor, 2)
                    mask = mask or 4
                }

                3 -> {
                    name = composite.decodeStringElement(descriptor, 3)
                    mask = mask or 8
                }

                4 -> {
                    // The current value goes in as the previous value. A key repeated in the input
                    // is decoded again and overwrites the earlier value, while its bit stays set.
                    action = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, action)
                    mask = mask or 16
                }

                5 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, category)
                    mask = mask or 32
                }

                6 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, label)
                    mask = mask or 64
                }

                7 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, destinations)
                    mask = mask or 128
                }

                8 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, applicablePlatforms)
                    mask = mask or 256
                }

                9 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer, conversion)
                    mask = mask or 512
                }

                10 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, owner)
                    mask = mask or 1024
                }

                else -> {
                    // Indices above 10 match no element of this descriptor, so decoding aborts.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        // Fails, listing every element still missing. For example, input without hasExpiredLink
        // leaves bit 2 (value 4) clear, giving mask 0x7fb (2043). The field is then reported
        // missing even though the local variable already holds false.
        if ((mask and 0x7ff) != 0x7ff) throwMissingFieldException(mask, 0x7ff, descriptor)
        // Bits 0, 1 and 3 are proven set by the mask check, so email, errors and name are non-null
        // and these assertions cannot fail.
        return ResendActivationEmail(
            email = email!!,
            errors = errors!!,
            hasExpiredLink = hasExpiredLink,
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
