/*
 * Converts InlineDepositActionTriggered to and from any kotlinx.serialization format as a
 * nine-element structure. The descriptor sets the keys and their indexes, and serialize writes the
 * elements in that order. deserialize reads them in any order, sets one bit per element received
 * and throws unless all nine bits are set before constructing the event. Only variant and name are
 * non-null. childSerializers lists the serializers in the same order, so the descriptor, both
 * methods, the mask and that array must change together.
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
 * The opt-in and the file-level suppression allow use of the library's internal serializer base
 * type, descriptor class and missing-field helper.
 */
@OptIn(InternalSerializationApi::class)
internal object InlineDepositActionTriggeredSerializer : GeneratedSerializer<InlineDepositActionTriggered> {
    /**
     * The nine elements are all marked not optional by false, so even action through owner must be
     * present in the input, possibly as null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.InlineDepositActionTriggered", this, 9)
        .apply {
            addElement("variant", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            // applicable_platforms is the only snake_case key and maps to applicablePlatforms.
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }

    /**
     * variant and name (indexes 0 and 1) are written as plain strings; indexes 2 to 8 use the
     * nullable path, which lets the format emit null.
     */
    override fun serialize(encoder: Encoder, value: InlineDepositActionTriggered) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor,0, value.variant)
        composite.encodeStringElement(descriptor,1, value.name)
        composite.encodeNullableSerializableElement(descriptor,2, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor,3, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor,4, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor,5, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor,6, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor,7, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor,8, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): InlineDepositActionTriggered {
        // Bit i is set once element i has been decoded
        var bitField0 = 0
        var variant: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        val composite = decoder.beginStructure(descriptor)
        decode@ while (true) {
            // decodeElementIndex yields an element index or DECODE_DONE; any other value outside
            // 0..8 raises UnknownFieldException. If a key is delivered twice, the later value
            // overwrites its local while its bit stays set.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@decode
                0 -> {
                    variant = composite.decodeStringElement(descriptor,0)
                    bitField0 = bitField0 or 0x1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor,1)
                    bitField0 = bitField0 or 0x2
                }
                2 -> {
                    action = composite.decodeNullableSerializableElement(descriptor,2, String.serializer(), action)
                    bitField0 = bitField0 or 0x4
                }
                3 -> {
                    category = composite.decodeNullableSerializableElement(descriptor,3, String.serializer(), category)
                    bitField0 = bitField0 or 0x8
                }
                4 -> {
                    label = composite.decodeNullableSerializableElement(descriptor,4, String.serializer(), label)
                    bitField0 = bitField0 or 0x10
                }
                5 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor,5, String.serializer(), destinations)
                    bitField0 = bitField0 or 0x20
                }
                6 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor,6, String.serializer(), applicablePlatforms)
                    bitField0 = bitField0 or 0x40
                }
                7 -> {
                    // conversion is the only Boolean element and uses Boolean.serializer; an
                    // explicit null still sets bit 0x80.
                    conversion = composite.decodeNullableSerializableElement(descriptor,7, Boolean.serializer(), conversion)
                    bitField0 = bitField0 or 0x80
                }
                8 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor,8, String.serializer(), owner)
                    bitField0 = bitField0 or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // 0x1ff is the nine low bits. If label (index 4, bit 0x10) was missing, bitField0 is
        // 0x1ef, so throwMissingFieldException is called with the descriptor to report which key
        // was absent.
        if ((bitField0 and 0x1ff) != 0x1ff) throwMissingFieldException(bitField0, 0x1ff, descriptor)
        // variant!! and name!! cannot fail once the mask check passes, since bits 0x1 and 0x2 are
        // set only after decodeStringElement returns a String.
        return InlineDepositActionTriggered(
            variant = variant!!,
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
     * Lists the serializers by index: two plain String serializers, then five nullable String
     * serializers, a nullable Boolean at index 7 and a nullable String for owner.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
    }
}
