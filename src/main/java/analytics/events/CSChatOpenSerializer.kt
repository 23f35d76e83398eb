/*
 * Encodes and decodes CSChatOpen as a structure of eight named elements: a required name string
 * followed by seven nullable values. The descriptor assigns indices 0 to 7, and serialize emits
 * them in that order. deserialize accepts them in any order while marking each arrival in an
 * eight-bit mask that must end up full. childSerializers gives the descriptor the element
 * serializers in the same index order, so any field change touches all four members and the mask.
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
 * The opt-in covers the internal-API types used here. The file suppression makes
 * throwMissingFieldException callable.
 */
@OptIn(InternalSerializationApi::class)
object CSChatOpenSerializer : GeneratedSerializer<CSChatOpen> {
    /**
     * The count 8 must match the addElement calls below. Because none is optional, a missing key
     * fails decoding even for the nullable properties.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.CSChatOpen", this, 8).also {
        it.addElement("name", isOptional = false)
        it.addElement("action", isOptional = false)
        it.addElement("category", isOptional = false)
        it.addElement("label", isOptional = false)
        it.addElement("destinations", isOptional = false)
        // This serial name differs from the property applicablePlatforms, so encoded data carries
        // the key applicable_platforms.
        it.addElement("applicable_platforms", isOptional = false)
        it.addElement("conversion", isOptional = false)
        it.addElement("owner", isOptional = false)
    }

    /**
     * Every element is written, with null values emitted as the format's null. The output
     * therefore always contains all eight keys that deserialize insists on.
     */
    override fun serialize(encoder: Encoder, value: CSChatOpen) {
        val output = encoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.action)
        output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.category)
        output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.label)
        output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.destinations)
        output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Loops until DECODE_DONE, setting bit (1 shl index) in seen for each element read. Any index
     * of 8 or more throws UnknownFieldException. A repeated key replaces the value read earlier.
     */
    override fun deserialize(decoder: Decoder): CSChatOpen {
        val input = decoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    name = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // An explicit null still sets the bit, so the element counts as present.
                    action = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, action)
                    seen = seen or 0x2
                }
                2 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, category)
                    seen = seen or 0x4
                }
                3 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    conversion = input.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 7, stringSerializer, owner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing happens before validation, so the decoder's structure is ended even when the
        // mask check throws.
        input.endStructure(descriptor)
        // Every element is required, the nullable ones included
        if ((seen and 0xff) != 0xff) {
            // 0xff covers indices 0 to 7. Example: input with only name and owner gives seen =
            // 0x81, leaving bits 0x7e clear. The exception then lists action, category, label,
            // destinations, applicable_platforms and conversion.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // name!! cannot fail here, since bit 0 is set only after decodeStringElement returned a
        // String.
        return CSChatOpen(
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
     * The entries must follow descriptor index order, because the descriptor takes element types
     * from this array. Only index 0 is non-nullable; index 6 is the nullable Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer: KSerializer<String> = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            stringSerializer.nullable,
        )
    }
}
