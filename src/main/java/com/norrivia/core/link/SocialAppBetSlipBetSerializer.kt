/*
 * Serializes one bet of a social bet slip deep link as five elements: uuid, event_id, is_fixed,
 * source_type and selection_copy_data. serialize writes all five in index order and passes the
 * nested copy data to SelectionCopyDataSerializer, writing null when it is absent. deserialize
 * fills locals and a presence bit mask, then demands every key, including the nullable
 * selection_copy_data. SocialAppBetSlipDeepLinkSerializer reaches this object through the list
 * serializer in its "bets" element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norrivia.core.link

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
object SocialAppBetSlipBetSerializer : GeneratedSerializer<SocialAppBetSlipDeepLinkData.Bet> {

    /**
     * The order must follow the descriptor. Index 3 is the SourceType serializer from Bet's
     * companion, and index 4 wraps SelectionCopyDataSerializer so that it accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            SocialAppBetSlipDeepLinkData.Bet.childSerializers[3],
            SelectionCopyDataSerializer.nullable
        )

    /**
     * Every element is marked non-optional, so no key may be left out, even one whose value is
     * null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.norrivia.core.link.SocialAppBetSlipDeepLinkData.Bet",
            generatedSerializer = SocialAppBetSlipBetSerializer,
            elementsCount = 5
        ).apply {
            addElement("uuid", false)
            addElement("event_id", false)
            addElement("is_fixed", false)
            addElement("source_type", false)
            addElement("selection_copy_data", false)
        }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SocialAppBetSlipDeepLinkData.Bet) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)

        // Strings and the boolean use the primitive encode calls directly rather than the child
        // serializers.
        output.encodeStringElement(serialDesc, 0, value.uuid)
        output.encodeStringElement(serialDesc, 1, value.eventId)
        output.encodeBooleanElement(serialDesc, 2, value.isFixed)
        output.encodeSerializableElement(
            serialDesc,
            3,
            SocialAppBetSlipDeepLinkData.Bet.childSerializers[3]
                as KSerializer<SocialAppBetSlipDeepLinkData.Bet.SourceType>,
            value.sourceType
        )
        // This element is always emitted, as an explicit null when there is no copy data. The
        // optional strings in SelectionCopyDataSerializer are skipped instead.
        output.encodeNullableSerializableElement(
            serialDesc,
            4,
            SelectionCopyDataSerializer,
            value.selectionCopyData
        )

        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): SocialAppBetSlipDeepLinkData.Bet {
        val childSerializers = SocialAppBetSlipDeepLinkData.Bet.childSerializers

        val serialDesc = descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)

        var local0: String? = null
        var local1: String? = null
        // A primitive Boolean cannot start as null, so false is only a placeholder. Whether
        // is_fixed was actually read is tracked by bit 0b100, not by this value.
        var local2 = false
        var local3: SocialAppBetSlipDeepLinkData.Bet.SourceType? = null
        var local4: SocialAppBetSlipDeepLinkData.SelectionCopyData? = null

        var bitMask0 = 0
        loop@ while (true) {
            when (val index = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> break@loop

                0 -> {
                    local0 = input.decodeStringElement(serialDesc, 0)
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    local1 = input.decodeStringElement(serialDesc, 1)
                    bitMask0 = bitMask0 or 0b10
                }

                2 -> {
                    local2 = input.decodeBooleanElement(serialDesc, 2)
                    bitMask0 = bitMask0 or 0b100
                }

                3 -> {
                    local3 = input.decodeSerializableElement(
                        serialDesc, 3, childSerializers[3], local3
                    ) as SocialAppBetSlipDeepLinkData.Bet.SourceType?
                    bitMask0 = bitMask0 or 0b1000
                }

                4 -> {
                    // The nested object is decoded by SelectionCopyDataSerializer, so its own
                    // "type" requirement also applies here.
                    local4 = input.decodeNullableSerializableElement(
                        serialDesc, 4, SelectionCopyDataSerializer, local4
                    )
                    bitMask0 = bitMask0 or 0b10000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)

        // all five elements are required
        if (0b11111 != (bitMask0 and 0b11111)) {
            // For example, input without "selection_copy_data" gives 0b01111 and throws, even
            // though null would be a valid value.
            throwMissingFieldException(bitMask0, 0b11111, serialDesc)
        }

        // Each requireNotNull holds because the mask check above guarantees the element was
        // decoded.
        return SocialAppBetSlipDeepLinkData.Bet(
            uuid = requireNotNull(local0),
            eventId = requireNotNull(local1),
            isFixed = local2,
            sourceType = requireNotNull(local3),
            selectionCopyData = local4
        )
    }
}
