/*
 * Converts PhoneVerified to and from an eight-element structure: a required name string, six
 * nullable strings and one nullable boolean. The descriptor fixes element names and indices.
 * serialize emits the elements in index order. deserialize reads them in whatever order the
 * decoder yields, tracks each index in a bit mask and fails if any of the eight is absent.
 * childSerializers returns the element serializers in the same order, and the file-level Suppress
 * permits references to library members that would otherwise be invisible.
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PhoneVerifiedSerializer : GeneratedSerializer<PhoneVerified> {
    /**
     * Indices come from addElement order, from name at 0 to owner at 7, and serialize,
     * deserialize, childSerializers and the mask all use that numbering. Every element is
     * required, so nullable ones must still be present in input, for example as an explicit null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PhoneVerified", this, 8).apply {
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
     * name uses encodeStringElement because it is non-null. The seven nullable values, null or
     * not, are passed to encodeNullableSerializableElement with their serializer.
     */
    override fun serialize(encoder: Encoder, value: PhoneVerified) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        }
    }

    /**
     * Decoded values wait in locals until the loop reaches DECODE_DONE and the mask confirms every
     * element was read.
     */
    override fun deserialize(decoder: Decoder): PhoneVerified {
        return decoder.decodeStructure(descriptor) {
            // Bit i is set when element i has been decoded, and 0xff is all eight bits.
            var maskDeserialized = 0
            var nameField: String? = null
            var actionField: String? = null
            var categoryField: String? = null
            var labelField: String? = null
            var destinationsField: String? = null
            var applicablePlatformsField: String? = null
            var conversionField: Boolean? = null
            var ownerField: String? = null

            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> { nameField = decodeStringElement(descriptor, 0); maskDeserialized = maskDeserialized or (1) }
                    // A duplicate element replaces the earlier value, which is supplied as the
                    // previous one, and the OR leaves an already set bit as it is.
                    1 -> { actionField = decodeNullableSerializableElement(descriptor, 1, String.serializer(), actionField); maskDeserialized = maskDeserialized or (1 shl 1) }
                    2 -> { categoryField = decodeNullableSerializableElement(descriptor, 2, String.serializer(), categoryField); maskDeserialized = maskDeserialized or (1 shl 2) }
                    3 -> { labelField = decodeNullableSerializableElement(descriptor, 3, String.serializer(), labelField); maskDeserialized = maskDeserialized or (1 shl 3) }
                    4 -> { destinationsField = decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinationsField); maskDeserialized = maskDeserialized or (1 shl 4) }
                    5 -> { applicablePlatformsField = decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatformsField); maskDeserialized = maskDeserialized or (1 shl 5) }
                    6 -> { conversionField = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversionField); maskDeserialized = maskDeserialized or (1 shl 6) }
                    7 -> { ownerField = decodeNullableSerializableElement(descriptor, 7, String.serializer(), ownerField); maskDeserialized = maskDeserialized or (1 shl 7) }
                    else -> throw UnknownFieldException(i)
                }
            }

            // All eight elements are required.
            if (maskDeserialized and 0xff != 0xff) {
                // Example: input missing only label clears bit 3, giving 0xf7 instead of 0xff, so
                // this call throws with both masks and the descriptor before any PhoneVerified is
                // built.
                throwMissingFieldException(maskDeserialized, 0xff, descriptor)
            }

            // Because bit 0 is set, nameField holds a decoded String and the !! does not throw.
            PhoneVerified(
                name = nameField!!,
                action = actionField,
                category = categoryField,
                label = labelField,
                destinations = destinationsField,
                applicablePlatforms = applicablePlatformsField,
                conversion = conversionField,
                owner = ownerField
            )
        }
    }

    /**
     * The descriptor received this object as its serializer, so entry i has to match element i.
     * Only index 0 is non-nullable, consistent with encodeStringElement there.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
    }
}
