/*
 * Converts CashoutCompleteEvent values to and from any kotlinx.serialization format by hand, as a
 * twelve-element structure of five non-null strings followed by seven nullable fields. The
 * descriptor gives each serial name its index, and serialize, childSerializers and deserialize all
 * depend on that same order, so adding, removing or reordering an element means changing all four
 * together. Decoding collects values into locals, records each seen index in a bit mask, and
 * builds the event only when every bit is set. The file-level suppression allows references to
 * library declarations the compiler would otherwise report as not visible.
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
public object CashoutCompleteSerializer : GeneratedSerializer<CashoutCompleteEvent> {
    /**
     * Passing this lets the descriptor ask childSerializers for each element's own descriptor, so
     * the two must agree element by element; 12 is the element count and must equal the number of
     * addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.CashoutComplete",
        this,
        12,
    ).apply {
        // Every element, including the nullable ones, is non-optional, so on decode all twelve
        // names must appear and a null has to be given explicitly rather than left out. These
        // strings are the keys a format such as JSON reads and writes, which is how ticket_id
        // pairs with the ticketId property.
        addElement("intentId", isOptional = false)
        addElement("ticket_id", isOptional = false)
        addElement("cashout_source", isOptional = false)
        addElement("result", isOptional = false)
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
     * Writes all twelve elements in index order. The five non-null strings use the primitive
     * string call, and the seven nullable ones go through nullable encoding, so each null is
     * handed to the format rather than skipped.
     */
    override fun serialize(encoder: Encoder, value: CashoutCompleteEvent) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.intentId)
        composite.encodeStringElement(descriptor, 1, value.ticketId)
        composite.encodeStringElement(descriptor, 2, value.cashoutSource)
        composite.encodeStringElement(descriptor, 3, value.result)
        composite.encodeStringElement(descriptor, 4, value.name)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * One serializer per element in descriptor order: indices 0 to 4 are plain strings, 5 to 9 and
     * 11 are nullable strings, and 10 is a nullable boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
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
     * Reads elements in whatever order the decoder reports them. Each case stores the value and
     * sets bit 1 shl index, so intentId sets 0x1 and owner sets 0x800. A repeated element
     * overwrites its earlier value and sets the same bit again. Any other index, such as the
     * decoder's unknown-name marker, raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): CashoutCompleteEvent {
        val composite = decoder.beginStructure(descriptor)
        var localIntentId: String? = null
        var localTicketId: String? = null
        var localCashoutSource: String? = null
        var localResult: String? = null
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
                    localIntentId = composite.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    localTicketId = composite.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    localCashoutSource = composite.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 0x4
                }
                3 -> {
                    localResult = composite.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 0x8
                }
                4 -> {
                    localName = composite.decodeStringElement(descriptor, 4)
                    bitMask = bitMask or 0x10
                }
                5 -> {
                    localAction = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), localAction)
                    bitMask = bitMask or 0x20
                }
                6 -> {
                    localCategory = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), localCategory)
                    bitMask = bitMask or 0x40
                }
                7 -> {
                    localLabel = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), localLabel)
                    bitMask = bitMask or 0x80
                }
                8 -> {
                    localDestinations = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), localDestinations)
                    bitMask = bitMask or 0x100
                }
                9 -> {
                    localApplicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), localApplicablePlatforms)
                    bitMask = bitMask or 0x200
                }
                10 -> {
                    localConversion = composite.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), localConversion)
                    bitMask = bitMask or 0x400
                }
                11 -> {
                    localOwner = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), localOwner)
                    bitMask = bitMask or 0x800
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // With all twelve bits set the mask is 0xfff (4095). If only owner never arrives it is
        // 0x7ff, and throwMissingFieldException reports each element whose bit is unset; this
        // check runs after the structure has been closed.
        composite.endStructure(descriptor)
        // The mask tells the constructor which elements were decoded.
        if ((bitMask and 0xfff) != 0xfff) throwMissingFieldException(bitMask, 0xfff, descriptor)
        // The !! casts cannot fail here, because a set bit means decodeStringElement returned a
        // non-null string for that slot; the seven nullable fields pass through as decoded, null
        // included.
        return CashoutCompleteEvent(
            intentId = localIntentId!!,
            ticketId = localTicketId!!,
            cashoutSource = localCashoutSource!!,
            result = localResult!!,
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
