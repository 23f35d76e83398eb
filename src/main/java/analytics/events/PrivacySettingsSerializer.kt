/*
 * Hand-written serializer for the PrivacySettings event with fifteen indexed elements: a Boolean
 * activation, five required strings (email, myMessage, SMS, phone, whatsapp), a nullable
 * eventLabel, a required name and the nullable common event fields. serialize writes elements 0–14
 * in index order, using primitive encode calls for non-null properties and the nullable path for
 * the rest. deserialize accepts elements in any order, records each one in a fifteen-bit mask and
 * refuses to build the object unless all fifteen keys were read. The descriptor, childSerializers
 * and both methods must keep the same index for each property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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
 * This internal-API opt-in is needed for GeneratedSerializer and PluginGeneratedSerialDescriptor.
 */
@OptIn(InternalSerializationApi::class)
object PrivacySettingsSerializer : GeneratedSerializer<PrivacySettings> {
    /**
     * 15 is the element count and must equal the number of addElement calls below, because indices
     * 0–14 are shared by every method here.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PrivacySettings", this, 15).apply {
            addElement("activation", false)
            addElement("email", false)
            addElement("myMessage", false)
            // The key "SMS" maps to the property sMS, and the key is what the format sees, so
            // renaming the property alone leaves the wire name unchanged.
            addElement("SMS", false)
            addElement("phone", false)
            addElement("whatsapp", false)
            // eventLabel sits at index 6, between the required strings and name, which puts name
            // at index 7 rather than 0 as in the other serializers; keep the bit values below in
            // step with these indices.
            addElement("eventLabel", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }

    override fun serialize(encoder: Encoder, value: PrivacySettings) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        with(compositeEncoder) {
            // activation is a primitive Boolean and goes through encodeBooleanElement, whereas
            // conversion at index 13 is a nullable Boolean and goes through the nullable path.
            encodeBooleanElement(descriptor,0, value.activation)
            encodeStringElement(descriptor,1, value.email)
            encodeStringElement(descriptor,2, value.myMessage)
            encodeStringElement(descriptor,3, value.sMS)
            encodeStringElement(descriptor,4, value.phone)
            encodeStringElement(descriptor,5, value.whatsapp)
            // eventLabel takes the nullable path even though its neighbours at indices 5 and 7 are
            // plain strings.
            encodeNullableSerializableElement(descriptor,6, String.serializer(), value.eventLabel)
            encodeStringElement(descriptor,7, value.name)
            encodeNullableSerializableElement(descriptor,8, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor,9, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor,10, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor,11, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor,12, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor,13, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor,14, String.serializer(), value.owner)
        }

        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Entry n must serialize element n, and the nullable wrappers appear exactly where the
     * property type allows null, at index 6 and at indices 8–14.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(), // 0 -> activation        Boolean
            String.serializer(), // 1 -> email             String
            String.serializer(), // 2 -> myMessage         String
            String.serializer(), // 3 -> sMS               String
            String.serializer(), // 4 -> phone             String
            String.serializer(), // 5 -> whatsapp          String
            String.serializer().nullable, // 6 -> eventLabel        String?
            String.serializer(), // 7 -> name              String
            String.serializer().nullable, // 8 -> action            String?
            String.serializer().nullable, // 9 -> category          String?
            String.serializer().nullable, // 10 -> label             String?
            String.serializer().nullable, // 11 -> destinations      String?
            String.serializer().nullable, // 12 -> applicablePlatforms String?
            Boolean.serializer().nullable, // 13 -> conversion        Boolean?
            String.serializer().nullable, // 14 -> owner           String?
        )
    }

    override fun deserialize(decoder: Decoder): PrivacySettings {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // One bit per decoded element, checked against the required-field mask
        var seen = 0
        // false and "" are placeholders for non-null properties. They never reach the constructor,
        // because the mask check throws unless each matching bit was set by a real read.
        var activation = false
        var email = ""
        var myMessage = ""
        var sMS = ""
        var phone = ""
        var whatsapp = ""
        var eventLabel: String? = null
        var name = ""
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        loop@while (true) {

            // Elements may arrive in any order, and a repeated key sets the same bit again while
            // its later value replaces the earlier one.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    // Each bit value is 1 shifted left by the index, so index 0 gives 0x1 and
                    // index 14 gives 0x4000.
                    activation = compositeDecoder.decodeBooleanElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    email = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    myMessage = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    sMS = compositeDecoder.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    phone = compositeDecoder.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    whatsapp = compositeDecoder.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    eventLabel = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), eventLabel)
                    seen = seen or 0x40
                }
                7 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), action)
                    seen = seen or 0x100
                }
                9 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), category)
                    seen = seen or 0x200
                }
                10 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), label)
                    seen = seen or 0x400
                }
                11 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), destinations)
                    seen = seen or 0x800
                }
                12 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, String.serializer(), applicablePlatforms)
                    seen = seen or 0x1000
                }
                13 -> {
                    conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), conversion)
                    seen = seen or 0x2000
                }
                14 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, String.serializer(), owner)
                    seen = seen or 0x4000
                }
                // Indices other than 0–14 and DECODE_DONE do not belong to this descriptor and
                // raise UnknownFieldException.
                DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the mask check, so a missing-field failure is raised only
        // after the decoder has finished reading this object.
        compositeDecoder.endStructure(descriptor)

        // 0x7fff is fifteen one-bits. For example, input without "whatsapp" (index 5, bit 0x20)
        // leaves seen at 0x7fdf, so the check fails and throwMissingFieldException uses the
        // descriptor to name the missing key.
        if ((seen and 0x7fff) != 0x7fff) {
            throwMissingFieldException(seen, 0x7fff, descriptor)
        }

        // Every argument is passed by name, so reordering the constructor parameters does not
        // require reordering these arguments.
        return PrivacySettings(
         activation = activation,
         email = email,
         myMessage = myMessage,
         sMS = sMS,
         phone = phone,
         whatsapp = whatsapp,
         eventLabel = eventLabel,
         name = name,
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
