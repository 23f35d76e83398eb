/*
 * Converts the event to and from any kotlinx.serialization format as a structure of eight required
 * elements. Element names and indices come from the descriptor. serialize emits the elements in
 * index order, and deserialize accepts them in whatever order the input holds, noting each arrival
 * as a bit in a local mask. The descriptor, the encode calls, the decode branches and
 * childSerializers all share one index order and must be changed together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object SportEventOpenedSerializer : GeneratedSerializer<SportEventOpenedEvent> {

    /**
     * The false argument marks each element required. "name" is index 0 and "owner" is index 7,
     * and formats use the key "applicable_platforms" for the applicablePlatforms property.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SportEventOpened", this, 8).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }
    
    override fun serialize(encoder: Encoder, value: SportEventOpenedEvent) {
        val descriptor = descriptor
        encoder.beginStructure(descriptor).apply {
            // name, at index 0, is the one element written as a plain string. The others may be
            // null, and encodeNullableSerializableElement lets the format decide how to write a
            // null.
            encodeStringElement(descriptor, 0, value.name)
            encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.action)
            encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
            encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
            encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
            encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.conversion)
            encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.owner)
            endStructure(descriptor)
        }
    }

    /**
     * This array must mirror the descriptor: position i holds the serializer for element i, with
     * the nullable Boolean for conversion at index 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): SportEventOpenedEvent {
        val descriptor = descriptor
        // Bit i is set once element i has been read; the event checks it for missing fields.
        var bitmask = 0
        // All locals start null, and nullable elements may also decode to null, so a null here
        // says nothing about presence; the bitmask does.
        var nameField: String? = null
        var actionField: String? = null
        var categoryField: String? = null
        var labelField: String? = null
        var destinationsField: String? = null
        var applicablePlatformsField: String? = null
        var conversionField: Boolean? = null
        var ownerField: String? = null

        decoder.beginStructure(descriptor).apply {
            var loop = true
            while (loop) {
                // The format reports element indices until DECODE_DONE; an index above 7 reaches
                // the else branch and throws UnknownFieldException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        nameField = decodeStringElement(descriptor, 0)
                        bitmask = bitmask or 0x1
                    }
                    1 -> {
                        actionField = decodeNullableSerializableElement(descriptor, 1, StringSerializer, actionField)
                        bitmask = bitmask or 0x2
                    }
                    2 -> {
                        categoryField = decodeNullableSerializableElement(descriptor, 2, StringSerializer, categoryField)
                        bitmask = bitmask or 0x4
                    }
                    3 -> {
                        labelField = decodeNullableSerializableElement(descriptor, 3, StringSerializer, labelField)
                        bitmask = bitmask or 0x8
                    }
                    4 -> {
                        destinationsField = decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinationsField)
                        bitmask = bitmask or 0x10
                    }
                    5 -> {
                        applicablePlatformsField = decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatformsField)
                        bitmask = bitmask or 0x20
                    }
                    6 -> {
                        // If conversion is reported twice, the second read replaces the first,
                        // since the current value is only handed in as the previous value.
                        conversionField = decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, conversionField)
                        bitmask = bitmask or 0x40
                    }
                    7 -> {
                        ownerField = decodeNullableSerializableElement(descriptor, 7, StringSerializer, ownerField)
                        bitmask = bitmask or 0x80
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
            endStructure(descriptor)
        }

        // There is one bit per element, so 0xff means all eight were read. Example: if "action" is
        // never reported, bitmask is 0xfd; 0xfd and 0xff is 0xfd, so throwMissingFieldException is
        // called with the descriptor to name the missing element. An explicit null still counts as
        // present.
        if ((bitmask and 0xff) != 0xff) throwMissingFieldException(bitmask, 0xff, descriptor)
        // The !! on nameField cannot throw after the check, because bit 0x1 is set only once
        // decodeStringElement has assigned it.
        return SportEventOpenedEvent(
            name = nameField!!,
            action = actionField,
            category = categoryField,
            label = labelField,
            destinations = destinationsField,
            applicablePlatforms = applicablePlatformsField,
            conversion = conversionField,
            owner = ownerField,
        )
    }
}
