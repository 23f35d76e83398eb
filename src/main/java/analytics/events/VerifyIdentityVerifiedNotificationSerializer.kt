/*
 * Converts VerifyIdentityVerifiedNotification to and from kotlinx serialization formats using ten
 * elements at fixed indexes. darklyExpId, kycStatus and name come first as non-null strings,
 * followed by seven nullable shared event fields. The descriptor, serialize, childSerializers and
 * deserialize all depend on the same index order, and the ten-bit completion mask 0x3ff depends on
 * the element count. Any change to the elements must therefore update all of them together.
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
object VerifyIdentityVerifiedNotificationSerializer : GeneratedSerializer<VerifyIdentityVerifiedNotification> {
    /**
     * Each element is added with optional set to false, so decoding needs all ten. The order here
     * defines indexes 0 to 9.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityVerifiedNotification",
        generatedSerializer = this,
        elementsCount = 10,
    ).apply {
        addElement("darklyExpId", false)
        addElement("kycStatus", false)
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
     * Emits all ten elements in index order, including nulls, inside one structure. Indexes 0 to 2
     * use encodeStringElement because those properties cannot be null.
     */
    override fun serialize(encoder: Encoder, value: VerifyIdentityVerifiedNotification) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.darklyExpId)
        composite.encodeStringElement(descriptor, 1, value.kycStatus)
        composite.encodeStringElement(descriptor, 2, value.name)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Returns element serializers in descriptor index order: three plain String serializers, then
     * nullable wrappers matching each shared field's type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): VerifyIdentityVerifiedNotification {
        val composite = decoder.beginStructure(descriptor)
        // These temporaries stay null until their element arrives. Whether an element is present
        // is tracked in seen, not by these values.
        var darklyExpId: String? = null
        var kycStatus: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var seen = 0

        // The loop reads indexes until the decoder returns -1. Any index other than -1 or 0..9
        // throws UnknownFieldException, so only valid bits reach the shift below.
        loop@ while (true) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> darklyExpId = composite.decodeStringElement(descriptor, 0)
                1 -> kycStatus = composite.decodeStringElement(descriptor, 1)
                2 -> name = composite.decodeStringElement(descriptor, 2)
                // The current value is handed back to the decoder as the previous value for this
                // element.
                3 -> action = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                4 -> category = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                5 -> label = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                6 -> destinations = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                7 -> applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                8 -> conversion = composite.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                9 -> owner = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                else -> throw UnknownFieldException(index)
            }
            // Remember which elements were read
            seen = seen or (1 shl index)
        }

        // 0x3ff has the ten low bits set. Example: if kycStatus (index 1) is absent, seen is
        // 0x3fd, so throwMissingFieldException is raised. A duplicate key leaves the mask
        // unchanged and keeps the last value decoded.
        composite.endStructure(descriptor)
        // Every element is required
        if (seen != 0x3ff) throwMissingFieldException(seen, 0x3ff, descriptor)
        // Passing the mask check means bits 0, 1 and 2 were set, and each of those was set only
        // after decodeStringElement stored a non-null string. The !! operators therefore find
        // values.
        return VerifyIdentityVerifiedNotification(
            darklyExpId = darklyExpId!!,
            kycStatus = kycStatus!!,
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
