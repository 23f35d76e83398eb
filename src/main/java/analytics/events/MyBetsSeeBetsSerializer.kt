/*
 * Converts MyBetsSeeBetsEvent values to and from any kotlinx.serialization format as a structure
 * of ten elements. serialize writes the elements in fixed index order 0 to 9. deserialize takes
 * them in whatever order the decoder reports, records each arrival as a bit in a mask and builds
 * the event only when all ten bits are set. Both sides locate elements through descriptor, whose
 * addElement calls fix every index and wire name, and childSerializers must list the element
 * serializers in that same order. The Suppress annotation lets the file reach library members that
 * are not public, such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.*
import kotlinx.serialization.builtins.*
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.*
import kotlinx.serialization.internal.*

@OptIn(InternalSerializationApi::class)
internal object MyBetsSeeBetsSerializer : GeneratedSerializer<MyBetsSeeBetsEvent> {

    // Each value is written with the index its name holds in descriptor. Swapping two indices
    // would write a value under the other element's name. The seven nullable properties go through
    // encodeNullableSerializableElement, which hands a null to the format, and the format decides
    // how to write it.
    override fun serialize(encoder: Encoder, value: MyBetsSeeBetsEvent) {
        return encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.type)
            encodeStringElement(descriptor, 1, value.status)
            encodeStringElement(descriptor, 2, value.name)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        }
    }

    // Gives one serializer per element, in descriptor index order: plain String serializers at 0
    // to 2, then nullable wrappers at 3 to 9, with the Boolean one at 8. Because descriptor is
    // built with this object, the element descriptors it reports come from this array.
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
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
    override fun deserialize(decoder: Decoder): MyBetsSeeBetsEvent {
        // decodeStructure begins the structure, runs this block and then ends the structure, so
        // the event built on the block's last line is the result.
        return decoder.decodeStructure(descriptor) {
            // bit set of the elements read so far
            var index = 0
            // Each local starts null and is filled only when its element arrives. For type, status
            // and name, null means "not read yet", and the mask check below turns that into an
            // error before the !! casts run.
            var type: String? = null
            var status: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // Loops until the decoder returns DECODE_DONE. Any other result is an element index,
            // and its branch decodes that element and sets bit 1 shl index in the mask; for
            // example, index 4 (category) sets 0x10.
            while (true) {
                when (val element = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        type = decodeStringElement(descriptor, 0)
                        index = index or 0x1
                    }
                    1 -> {
                        status = decodeStringElement(descriptor, 1)
                        index = index or 0x2
                    }
                    2 -> {
                        name = decodeStringElement(descriptor, 2)
                        index = index or 0x4
                    }
                    3 -> {
                        // The current value is passed as the previous one. If the decoder reports
                        // index 3 twice, the later read replaces action and the already-set bit
                        // stays set.
                        action = decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                        index = index or 0x8
                    }
                    4 -> {
                        category = decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                        index = index or 0x10
                    }
                    5 -> {
                        label = decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                        index = index or 0x20
                    }
                    6 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                        index = index or 0x40
                    }
                    7 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                        index = index or 0x80
                    }
                    8 -> {
                        conversion = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                        index = index or 0x100
                    }
                    9 -> {
                        owner = decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                        index = index or 0x200
                    }
                    else -> throw UnknownFieldException(element)
                }
            }
            // 0x3ff is ten one bits, one per element, and descriptor marks none optional, so
            // nullable elements are required too. Example: if every element but owner arrives, bit
            // 0x200 stays clear and index is 0x1ff. The comparison then fails, and
            // throwMissingFieldException reports the names of the unset elements, taken from
            // descriptor.
            if ((index and 0x3ff) != 0x3ff) throwMissingFieldException(index, 0x3ff, descriptor)
            // The !! casts cannot fail here, because passing the mask check means type, status and
            // name were each assigned by decodeStringElement, which returns a non-null String.
            MyBetsSeeBetsEvent(type = type!!, status = status!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
        }
    }

    // Built with the serial name, this serializer and a size of ten; that size must equal the
    // number of addElement calls and the length of childSerializers.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.MyBetsSeeBets",
            this,
            10
        ).apply {
            addElement("type", false)
            addElement("status", false)
            addElement("name", false)
            // The false argument marks the element as not optional. All ten calls pass false,
            // which matches the 0x3ff check in deserialize.
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            // Index 7's wire name is applicable_platforms, not the property name
            // applicablePlatforms, so a decoder matching by name looks for the snake-case key.
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }
}
