/*
 * Hand-written serializer for the Notification event with ten indexed elements, in the same
 * plugin-style shape. serialize writes elements 0–9 in index order, deserialize accepts them in
 * any order and tracks each in a bit mask, and a final mask check rejects input missing any key.
 * Element 0 is a NotificationType whose serializer is taken from Notification.childSerializers[0],
 * so encoding, decoding and childSerializers all share that one entry. The first three elements
 * are non-null, and the other seven may be null but must still be present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.NotificationType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in is required to implement the internal GeneratedSerializer interface and to build a
 * PluginGeneratedSerialDescriptor.
 */
@OptIn(InternalSerializationApi::class)
object NotificationEventSerializer : GeneratedSerializer<Notification> {
    /**
     * The count 10 must match the ten addElement calls, because indices 0–9 here are the ones
     * every when branch and every childSerializers entry refer to.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.Notification", this, 10).apply {
            addElement("notification_type", false)
            addElement("push_id", false)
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
     * The cast is needed because childSerializers holds KSerializer<*>, which cannot encode a
     * typed value directly. Since the cast is unchecked, the entry at index 0 must really handle
     * NotificationType.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Notification) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        with(compositeEncoder) {
            encodeSerializableElement(descriptor,0, Notification.childSerializers[0] as KSerializer<NotificationType>, value.notificationType)
            encodeStringElement(descriptor,1, value.pushId)
            encodeStringElement(descriptor,2, value.name)
            encodeNullableSerializableElement(descriptor,3, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor,4, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor,5, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor,6, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor,7, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor,8, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor,9, String.serializer(), value.owner)
        }

        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Entry order follows the descriptor, and index 0 reuses the same
     * Notification.childSerializers entry that serialize and deserialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Notification.childSerializers[0], // 0 -> notificationType   NotificationType
            String.serializer(), // 1 -> pushId              String
            String.serializer(), // 2 -> name                String
            String.serializer().nullable, // 3 -> action            String?
            String.serializer().nullable, // 4 -> category          String?
            String.serializer().nullable, // 5 -> label             String?
            String.serializer().nullable, // 6 -> destinations      String?
            String.serializer().nullable, // 7 -> applicablePlatforms String?
            Boolean.serializer().nullable, // 8 -> conversion        Boolean?
            String.serializer().nullable, // 9 -> owner           String?
        )
    }

    override fun deserialize(decoder: Decoder): Notification {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // One bit per decoded element, checked against the required-field mask
        var seen = 0
        // Unlike placeholder strings, these variables start as null and are forced with !! at the
        // end. The mask check runs first, so a missing key raises the missing-field error rather
        // than a NullPointerException.
        var notificationType: NotificationType? = null
        var pushId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        loop@while (true) {

            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    // The result is cast back to NotificationType because the shared serializer is
                    // untyped, and the current value is passed as the previous one in case the key
                    // repeats.
                    notificationType = compositeDecoder.decodeSerializableElement(descriptor, 0, Notification.childSerializers[0], notificationType) as NotificationType
                    seen = seen or 0x1
                }
                1 -> {
                    // push_id and name are read as non-null strings with decodeStringElement, so
                    // they have no null path.
                    pushId = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                    seen = seen or 0x8
                }
                4 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                    seen = seen or 0x10
                }
                5 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                    seen = seen or 0x20
                }
                6 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                    seen = seen or 0x40
                }
                7 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                    seen = seen or 0x80
                }
                8 -> {
                    conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                    seen = seen or 0x100
                }
                9 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                    seen = seen or 0x200
                }
                // This ends the loop; any other index outside 0–9 is an element this descriptor
                // does not define and is rejected.
                DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // 0x3ff is ten one-bits. For example, input without "push_id" (index 1, bit 0x2) leaves
        // seen at 0x3fd, so decoding stops here and the error names the absent element through the
        // descriptor.
        if ((seen and 0x3ff) != 0x3ff) {
            throwMissingFieldException(seen, 0x3ff, descriptor)
        }

        // Bits 0x1, 0x2 and 0x4 are each set only right after their variable received a non-null
        // value, so once the mask check has passed, these three !! operators cannot throw.
        return Notification(
         notificationType = notificationType!!,
         pushId = pushId!!,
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
