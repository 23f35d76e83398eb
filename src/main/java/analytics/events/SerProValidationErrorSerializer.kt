/*
 * Turns SerProValidationErrorEvent into a nine-element kotlinx.serialization structure and back,
 * with errorMessage and name as plain Strings at indices 0 and 1 and seven nullable tracking
 * fields after them. Encoding writes each element in index order. Decoding accepts elements in any
 * order, marks each one in a bit mask and refuses to build the event unless every bit is set.
 * descriptor, childSerializers and the literal indices in both methods describe one layout and
 * have to change together. The Suppress annotation permits calls into library members that are not
 * publicly visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.*
import kotlinx.serialization.builtins.*
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.*
import kotlinx.serialization.internal.*

@OptIn(InternalSerializationApi::class)
internal object SerProValidationErrorSerializer : GeneratedSerializer<SerProValidationErrorEvent> {

    // Each value is passed with descriptor and its element index so the format can look up its
    // name. errorMessage and name use the plain String path and the rest use the nullable one.
    override fun serialize(encoder: Encoder, value: SerProValidationErrorEvent) {
        return encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.errorMessage)
            encodeStringElement(descriptor, 1, value.name)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        }
    }

    // The array is indexed like descriptor. Since descriptor was created with this object, the
    // element descriptors it reports are taken from these entries, so a wrong entry misdescribes
    // that element.
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            stringSerializer.nullable
        )
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): SerProValidationErrorEvent {
        return decoder.decodeStructure(descriptor) {
            // bit set of the elements read so far
            var index = 0
            // These locals take values only as their elements are decoded. errorMessage and name
            // must end non-null, which the mask test below ensures.
            var errorMessage: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // Each pass asks the decoder for the next element index. DECODE_DONE ends the loop, an
            // index outside 0 to 8 throws UnknownFieldException, and every valid index sets bit 1
            // shl index; for example, 7 (conversion) sets 0x80.
            while (true) {
                when (val element = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        errorMessage = decodeStringElement(descriptor, 0)
                        index = index or 0x1
                    }
                    1 -> {
                        name = decodeStringElement(descriptor, 1)
                        index = index or 0x2
                    }
                    2 -> {
                        action = decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                        index = index or 0x4
                    }
                    3 -> {
                        category = decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                        index = index or 0x8
                    }
                    4 -> {
                        label = decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                        index = index or 0x10
                    }
                    5 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                        index = index or 0x20
                    }
                    6 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                        index = index or 0x40
                    }
                    7 -> {
                        // conversion is the only Boolean element, decoded with
                        // Boolean.serializer() to match entry 7 of childSerializers.
                        conversion = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                        index = index or 0x80
                    }
                    8 -> {
                        owner = decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                        index = index or 0x100
                    }
                    else -> throw UnknownFieldException(element)
                }
            }
            // All nine bits must be present. Example: if the decoder never reports index 4, index
            // ends as 0x1ef, and 0x1ef and 0x1ff gives 0x1ef, not 0x1ff. Decoding then fails with
            // the missing element named from descriptor instead of building a partial event.
            if ((index and 0x1ff) != 0x1ff) throwMissingFieldException(index, 0x1ff, descriptor)
            // The check above guarantees bits 0 and 1, so errorMessage and name were read and the
            // !! casts do not throw.
            SerProValidationErrorEvent(errorMessage = errorMessage!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
        }
    }

    // Created with the serial name, this serializer and nine slots, one for each addElement call
    // that follows.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.SerProValidationError",
            this,
            9
        ).apply {
            // Each addElement takes the next index, so errorMessage becomes 0 and owner 8. The
            // false flag makes every element required, consistent with the 0x1ff test.
            addElement("errorMessage", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            // Index 6's wire name is applicable_platforms, which differs from the
            // applicablePlatforms property.
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }
}
