/*
 * Converts KycSkipEvent values to and from kotlinx.serialization formats as a nine-element
 * structure in which a nullable eventLabel comes first, then the required name, then seven
 * nullable fields. The descriptor fixes each serial name's index, and serialize, childSerializers
 * and deserialize all depend on that order, so they must change together. Decoding collects values
 * into locals, records each seen index in a bit mask, and builds the event only when all nine bits
 * are set. The suppression allows references to library declarations the compiler would otherwise
 * report as not visible.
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
public object KYCSkipSerializer : GeneratedSerializer<KycSkipEvent> {
    /**
     * Passing this lets the descriptor read element descriptors from childSerializers; 9 must
     * equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.KYCSkip",
        this,
        9,
    ).apply {
        // eventLabel sits at index 0, ahead of name, so here the only non-null string is at index
        // 1. Every element is non-optional, so all nine keys must appear on decode, with nulls
        // given explicitly.
        addElement("eventLabel", isOptional = false)
        addElement("name", isOptional = false)
        addElement("action", isOptional = false)
        addElement("category", isOptional = false)
        addElement("label", isOptional = false)
        addElement("destinations", isOptional = false)
        addElement("applicable_platforms", isOptional = false)
        addElement("conversion", isOptional = false)
        addElement("owner", isOptional = false)
    }

    /**
     * Index 0 and indices 2 to 8 are written through nullable encoding; only name, at index 1,
     * uses the primitive string call.
     */
    override fun serialize(encoder: Encoder, value: KycSkipEvent) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.eventLabel)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Order matches the descriptor: a nullable string at 0, a plain string at 1, nullable strings
     * at 2 to 6 and 8, and a nullable boolean at 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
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

    /**
     * Each decoded index sets bit 1 shl index: eventLabel 0x1, name 0x2, owner 0x100. A repeated
     * element overwrites its earlier value and sets the same bit, and any index outside 0 to 8
     * throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): KycSkipEvent {
        val composite = decoder.beginStructure(descriptor)
        var localEventLabel: String? = null
        var localName: String? = null
        var localAction: String? = null
        var localCategory: String? = null
        var localLabel: String? = null
        var localDestinations: String? = null
        var localApplicablePlatforms: String? = null
        var localConversion: Boolean? = null
        var localOwner: String? = null
        var bitMask = 0
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    localEventLabel = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), localEventLabel)
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    localName = composite.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    localAction = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), localAction)
                    bitMask = bitMask or 0x4
                }
                3 -> {
                    localCategory = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), localCategory)
                    bitMask = bitMask or 0x8
                }
                4 -> {
                    localLabel = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), localLabel)
                    bitMask = bitMask or 0x10
                }
                5 -> {
                    localDestinations = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), localDestinations)
                    bitMask = bitMask or 0x20
                }
                6 -> {
                    localApplicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), localApplicablePlatforms)
                    bitMask = bitMask or 0x40
                }
                7 -> {
                    localConversion = composite.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), localConversion)
                    bitMask = bitMask or 0x80
                }
                8 -> {
                    localOwner = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), localOwner)
                    bitMask = bitMask or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Nine bits give a full mask of 0x1ff (511). A payload lacking only name leaves 0x1fd, and
        // throwMissingFieldException reports name as missing.
        composite.endStructure(descriptor)
        // The mask tells the constructor which elements were decoded.
        if ((bitMask and 0x1ff) != 0x1ff) throwMissingFieldException(bitMask, 0x1ff, descriptor)
        // localName!! cannot fail once bit 0x2 is set; eventLabel, although it comes first, is
        // passed on as a possibly null value.
        return KycSkipEvent(
            eventLabel = localEventLabel,
            name = localName!!,
            action = localAction,
            category = localCategory,
            label = localLabel,
            destinations = localDestinations,
            applicablePlatforms = localApplicablePlatforms,
            conversion = localConversion,
            owner = localOwner,
        )
    }
}
