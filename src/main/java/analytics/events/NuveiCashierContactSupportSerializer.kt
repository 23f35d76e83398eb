/*
 * Maps the event to and from any kotlinx.serialization format as an eight-element structure. The
 * descriptor fixes each element's name and index. serialize writes the elements in index order,
 * while deserialize accepts them in any order and records each index in a bitmask.
 * childSerializers must list its serializers in that same index order. The descriptor, the encode
 * calls, the decode branches and that array therefore have to change together.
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

internal object NuveiCashierContactSupportSerializer : GeneratedSerializer<NuveiCashierContactSupportEvent> {

    /**
     * The false flag marks each element as required. Indices follow the addElement order, so
     * "name" is 0 and "owner" is 7, and formats see the key "applicable_platforms" rather than the
     * property name applicablePlatforms.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierContactSupport", this, 8).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }
    
    override fun serialize(encoder: Encoder, value: NuveiCashierContactSupportEvent) {
        val descriptor = descriptor
        encoder.beginStructure(descriptor).apply {
            // Only name uses the non-null string write. The other seven values may be null and go
            // through encodeNullableSerializableElement, which leaves the encoding of a null to
            // the format.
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
     * Entry i serves element i: a plain string for name, a nullable Boolean for conversion at
     * index 6, and nullable strings everywhere else.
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

    override fun deserialize(decoder: Decoder): NuveiCashierContactSupportEvent {
        val descriptor = descriptor
        // Bit i is set once element i has been read; the event checks it for missing fields.
        var bitmask = 0
        // A null in these locals cannot show whether an element arrived, because nullable elements
        // may also decode as null; only the bitmask records presence.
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
                // The decoder reports indices in input order until DECODE_DONE; any index outside
                // 0..7 throws UnknownFieldException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        nameField = decodeStringElement(descriptor, 0)
                        bitmask = bitmask or 0x1
                    }
                    1 -> {
                        // The current value is passed in as the previous value. If the input
                        // repeats an element, the later read replaces the earlier one and the bit
                        // simply stays set.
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

        // 0xff is the low eight bits, one per element. Example: if the decoder never reports
        // "owner", bitmask ends as 0x7f; 0x7f and 0xff is 0x7f, not 0xff, so
        // throwMissingFieldException reports the gap using the descriptor. A nullable element
        // still has to be reported, even if only as null.
        if ((bitmask and 0xff) != 0xff) throwMissingFieldException(bitmask, 0xff, descriptor)
        // The !! cannot fail once the mask check has passed, because bit 0x1 is set only after
        // decodeStringElement assigned a String.
        return NuveiCashierContactSupportEvent(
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
