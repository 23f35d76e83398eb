/*
 * Maps the event to and from any kotlinx.serialization format as a nine-element structure whose
 * first element is a required Boolean, autofill. The descriptor fixes names and indices. serialize
 * writes in index order, and deserialize takes elements in any order, setting one bitmask bit per
 * index read. Because autofill sits at index 0, every other element's index, bit and
 * childSerializers entry is one position higher than in the eight-element event serializers.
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

internal object RegistrationAddressFillSerializer : GeneratedSerializer<RegistrationAddressFillEvent> {

    /**
     * Every element is required (the false flag), including the nullable ones. The order here sets
     * the indices: autofill 0, name 1, owner 8.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationAddressFill", this, 9).apply {
        addElement("autofill", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }
    
    override fun serialize(encoder: Encoder, value: RegistrationAddressFillEvent) {
        val descriptor = descriptor
        encoder.beginStructure(descriptor).apply {
            // autofill and name are the only elements written with non-null primitive calls. The
            // seven others may be null and leave the encoding of a null to the format.
            encodeBooleanElement(descriptor, 0, value.autofill)
            encodeStringElement(descriptor, 1, value.name)
            encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.action)
            encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.category)
            encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.label)
            encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.destinations)
            encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 7, BooleanSerializer, value.conversion)
            encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.owner)
            endStructure(descriptor)
        }
    }

    /**
     * Entry i serves element i, so the plain Boolean for autofill comes first and the nullable
     * Boolean for conversion sits at index 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): RegistrationAddressFillEvent {
        val descriptor = descriptor
        // Bit i is set once element i has been read; the event checks it for missing fields.
        var bitmask = 0
        // autofillField starts as false only because a Boolean local needs a value. That
        // placeholder looks the same as a decoded false, so only the bitmask shows whether
        // autofill arrived.
        var autofillField: Boolean = false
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
                // Elements arrive in input order until DECODE_DONE; an index outside 0..8 throws
                // UnknownFieldException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        autofillField = decodeBooleanElement(descriptor, 0)
                        bitmask = bitmask or 0x1
                    }
                    1 -> {
                        nameField = decodeStringElement(descriptor, 1)
                        bitmask = bitmask or 0x2
                    }
                    2 -> {
                        // Passing the current value as the previous one means a repeated element
                        // simply overwrites the earlier read.
                        actionField = decodeNullableSerializableElement(descriptor, 2, StringSerializer, actionField)
                        bitmask = bitmask or 0x4
                    }
                    3 -> {
                        categoryField = decodeNullableSerializableElement(descriptor, 3, StringSerializer, categoryField)
                        bitmask = bitmask or 0x8
                    }
                    4 -> {
                        labelField = decodeNullableSerializableElement(descriptor, 4, StringSerializer, labelField)
                        bitmask = bitmask or 0x10
                    }
                    5 -> {
                        destinationsField = decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinationsField)
                        bitmask = bitmask or 0x20
                    }
                    6 -> {
                        applicablePlatformsField = decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatformsField)
                        bitmask = bitmask or 0x40
                    }
                    7 -> {
                        conversionField = decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, conversionField)
                        bitmask = bitmask or 0x80
                    }
                    8 -> {
                        ownerField = decodeNullableSerializableElement(descriptor, 8, StringSerializer, ownerField)
                        bitmask = bitmask or 0x100
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
            endStructure(descriptor)
        }

        // 0x1ff is the low nine bits. Example: if the decoder never reports "autofill", bitmask is
        // 0x1fe; 0x1fe and 0x1ff is 0x1fe, not 0x1ff, so throwMissingFieldException is raised
        // instead of building an event with the placeholder false.
        if ((bitmask and 0x1ff) != 0x1ff) throwMissingFieldException(bitmask, 0x1ff, descriptor)
        // The !! on nameField holds once the check passes, because bit 0x2 is set only after
        // decodeStringElement returned a String.
        return RegistrationAddressFillEvent(
            autofill = autofillField,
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
