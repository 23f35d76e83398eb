/*
 * Reads and writes ForgotPasswordGetIDIFrame events as eight named elements, of which only name at
 * index 0 is a non-null String. The descriptor, serialize, childSerializers and deserialize share
 * one index table, so moving an element means changing it in all four places. Decoding accepts
 * elements in any order, marks each arrival in a bit mask, and constructs the event only when all
 * eight bits are set. The suppression at the top allows use of library members marked internal.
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

@OptIn(InternalSerializationApi::class)
object ForgotPasswordGetIDIFrameSerializer : GeneratedSerializer<ForgotPasswordGetIDIFrame> {
    /**
     * With this passed in, element descriptors come from childSerializers. The 8 is the element
     * count, and every false makes its element required, even where its value may be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.ForgotPasswordGetIDIFrame",
        this,
        8
    ).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // The key in encoded data is applicable_platforms, not the property name
        // applicablePlatforms.
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    override fun serialize(
        encoder: Encoder,
        value: ForgotPasswordGetIDIFrame
    ) {
        // Index 0 is written with encodeStringElement. Indices 1 to 7 go through nullable
        // serializers, so null values reach the format as nulls.
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.name)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Positions here must match the descriptor indices: index 6 is the only Boolean, and index 0
     * is the only non-nullable entry.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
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

    override fun deserialize(decoder: Decoder): ForgotPasswordGetIDIFrame {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit mask of the elements that were present in the input
        var seen = 0

        var done = false
        while (!done) {
            // Each element index i sets bit 1 shl i; for example, conversion at index 6 sets 0x40.
            // A repeated key only overwrites the stored value.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    // The last decoded action is given as the previous value; it is still null on
                    // the first occurrence.
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), action)
                    seen = seen or 0x2
                }
                2 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), category)
                    seen = seen or 0x4
                }
                3 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), conversion)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), owner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing the structure first lets the decoder consume the rest of the object before any
        // missing-field error is thrown.
        compositeDecoder.endStructure(descriptor)

        // Every element is required, including the nullable ones
        if (seen != 0xff) {
            // 0xff is eight set bits, one per element. If label (index 3, bit 0x8) is absent, seen
            // is 0xf7 and the exception names label.
            throwMissingFieldException(seen, 0xff, descriptor)
        }

        // name!! cannot throw after the mask check, because bit 0x1 is set only when
        // decodeStringElement has returned a String.
        return ForgotPasswordGetIDIFrame(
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
