/*
 * Encodes and decodes BetslipTypeEvent with kotlinx.serialization. A ten-element descriptor fixes
 * each field's index and serial key. serialize writes the fields by those indices, and deserialize
 * reads keys in any order into locals. A bit mask records which indices arrived, so the event is
 * built only after every element has been read. The descriptor, childSerializers, serialize and
 * deserialize must all use the same index order.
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object BetslipTypeSerializer : GeneratedSerializer<BetslipTypeEvent> {
    /**
     * Indices follow the order of the addElement calls, so type is 0 and owner is 9. These keys
     * are what the encoded form uses, so applicablePlatforms travels as applicable_platforms, and
     * renaming a key changes what is both written and expected.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipType", this, 10).apply {
        addElement("type", false)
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

    /**
     * Writes the fields in index order. The three non-null strings go through encodeStringElement,
     * and the nullable ones use the nullable String or Boolean serializer, so a null value reaches
     * the encoder as null.
     */
    override fun serialize(encoder: Encoder, value: BetslipTypeEvent) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.type)
        encodeStringElement(descriptor, 1, value.eventLabel)
        encodeStringElement(descriptor, 2, value.name)
        encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
        encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
        encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
        encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
        encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
        encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
    }

    /**
     * The descriptor is built with this object and takes its element descriptors from this array.
     * Entry i must therefore serve element i and be nullable exactly where the property is.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): BetslipTypeEvent = decoder.decodeStructure(descriptor) {
        var type: String? = null
        var eventLabel: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit i is set once element i has been read.
        var seen = 0
        loop@ while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> type = decodeStringElement(descriptor, index)
                1 -> eventLabel = decodeStringElement(descriptor, index)
                2 -> name = decodeStringElement(descriptor, index)
                // The current local is passed as the previous value, and a repeated key overwrites
                // it, so the last occurrence wins.
                3 -> action = decodeNullableSerializableElement(descriptor, index, String.serializer(), action)
                4 -> category = decodeNullableSerializableElement(descriptor, index, String.serializer(), category)
                5 -> label = decodeNullableSerializableElement(descriptor, index, String.serializer(), label)
                6 -> destinations = decodeNullableSerializableElement(descriptor, index, String.serializer(), destinations)
                7 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, index, String.serializer(), applicablePlatforms)
                8 -> conversion = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), conversion)
                9 -> owner = decodeNullableSerializableElement(descriptor, index, String.serializer(), owner)
                else -> throw UnknownFieldException(index)
            }
            // This line is reached only for indices 0 to 9, because any other index has already
            // thrown. With all ten read, seen is ten one-bits, 0x3ff = 1023. If owner is absent,
            // seen stays 0x1ff and the check below raises a missing-field error.
            seen = seen or (1 shl index)
        }
        // All elements are required, the nullable ones included
        if (seen != 0x3ff) throwMissingFieldException(seen, 0x3ff, descriptor)
        // The !! on type, eventLabel and name cannot fail here, because their bits are set only
        // after decodeStringElement has stored a non-null string.
        BetslipTypeEvent(type!!, eventLabel!!, name!!, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
