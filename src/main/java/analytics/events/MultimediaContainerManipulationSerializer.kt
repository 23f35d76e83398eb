/*
 * Converts MultimediaContainerManipulation to an eleven-element structure and back. The first
 * three elements use serializers read from MultimediaContainerManipulation.childSerializers at
 * positions 0 to 2 and cast to their element types, which is why UNCHECKED_CAST is suppressed
 * alongside the suppressions for internal access. The remaining elements use the built-in String
 * and Boolean serializers. serialize writes positions 0 to 10 in order, while deserialize gathers
 * them in any order into nullable locals and tracks each in a bit mask that must be full before
 * the event is built. The descriptor, serialize, childSerializers and deserialize must all agree
 * on one numbering.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaContentType
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaManipulationType
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaPosition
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
 * Serializer of MultimediaContainerManipulation under its schema name MultimediaContainerManipulation: one element per property, in property
 * order, every one of them required.
 */
object MultimediaContainerManipulationSerializer : GeneratedSerializer<MultimediaContainerManipulation> {
    /**
     * The count 11 sizes the element tables, so it must stay equal to the number of addElement
     * calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MultimediaContainerManipulation", this, 11).apply {
            // All three leading elements are required in the mask, even though their values may be
            // null.
            addElement("contentType", isOptional = false)
            addElement("manipulationType", isOptional = false)
            addElement("position", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: MultimediaContainerManipulation) {
        val output = encoder.beginStructure(descriptor)
        // contentType, manipulationType and position go through the nullable path, so a null value
        // is written as null instead of failing.
        output.encodeNullableSerializableElement(descriptor, 0, MultimediaContainerManipulation.childSerializers[0] as KSerializer<MultimediaContentType>, value.contentType)
        output.encodeNullableSerializableElement(descriptor, 1, MultimediaContainerManipulation.childSerializers[1] as KSerializer<MultimediaManipulationType>, value.manipulationType)
        output.encodeNullableSerializableElement(descriptor, 2, MultimediaContainerManipulation.childSerializers[2] as KSerializer<MultimediaPosition>, value.position)
        // name is the only non-null value in this event and is written with the plain string
        // encoder.
        output.encodeStringElement(descriptor, 3, value.name)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * The first three entries wrap the class's own serializers in nullable. Positions must line up
     * with the descriptor, which takes its element types from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (MultimediaContainerManipulation.childSerializers[0] as KSerializer<MultimediaContentType>).nullable,
        (MultimediaContainerManipulation.childSerializers[1] as KSerializer<MultimediaManipulationType>).nullable,
        (MultimediaContainerManipulation.childSerializers[2] as KSerializer<MultimediaPosition>).nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): MultimediaContainerManipulation {
        val input = decoder.beginStructure(descriptor)
        // Every local starts as null, including name, whose type in the event is non-null; the
        // mask check below ensures that it was read.
        var contentType: MultimediaContentType? = null
        var manipulationType: MultimediaManipulationType? = null
        var position: MultimediaPosition? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // There is one bit per element index, so eleven elements give a full mask of 0x7ff, which
        // is 2047.
        var seen = 0
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                // This uses the same cast serializer as serialize does for index 0, so writing and
                // reading share one format for this element.
                0 -> contentType = input.decodeNullableSerializableElement(descriptor, 0, MultimediaContainerManipulation.childSerializers[0] as KSerializer<MultimediaContentType>, contentType)
                1 -> manipulationType = input.decodeNullableSerializableElement(descriptor, 1, MultimediaContainerManipulation.childSerializers[1] as KSerializer<MultimediaManipulationType>, manipulationType)
                2 -> position = input.decodeNullableSerializableElement(descriptor, 2, MultimediaContainerManipulation.childSerializers[2] as KSerializer<MultimediaPosition>, position)
                3 -> name = input.decodeStringElement(descriptor, 3)
                4 -> action = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), action)
                5 -> category = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), category)
                6 -> label = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), label)
                7 -> destinations = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), destinations)
                8 -> applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), applicablePlatforms)
                9 -> conversion = input.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), conversion)
                10 -> owner = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner)
                else -> throw UnknownFieldException(index)
            }
            // The else branch throws for any index outside 0 to 10, so the shift sets at most bit
            // 10.
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        // For example, input without position (index 2) leaves seen at 0x7fb; masking with 0x7ff
        // keeps 0x7fb, which differs, so the call throws and names the absent element.
        if ((seen and 0x7ff) != 0x7ff) throwMissingFieldException(seen, 0x7ff, descriptor)
        // name!! cannot throw after the check, because bit 3 is set only after decodeStringElement
        // has returned a non-null String.
        return MultimediaContainerManipulation(contentType, manipulationType, position, name!!, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
