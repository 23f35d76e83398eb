/*
 * Serializes the root social bet slip deep link object with three elements: bets, systems and
 * ticket_copy_data. serialize opens the structure, leaves the element writing to
 * SocialAppBetSlipDeepLinkData.writeSelf, then closes it. deserialize decodes the bet list, the
 * Int list and the optional copy data, tracks presence in a three-bit mask, and requires all three
 * keys before building the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norrivia.core.link

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SocialAppBetSlipDeepLinkSerializer : GeneratedSerializer<SocialAppBetSlipDeepLinkData> {

    /**
     * Indexes 0 and 1 reuse the list serializers held by SocialAppBetSlipDeepLinkData's companion.
     * Index 2 wraps TicketCopyDataSerializer so that it accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            SocialAppBetSlipDeepLinkData.childSerializers[0],
            SocialAppBetSlipDeepLinkData.childSerializers[1],
            TicketCopyDataSerializer.nullable
        )

    /**
     * All three elements are marked non-optional, so ticket_copy_data must appear even when its
     * value is null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.norrivia.core.link.SocialAppBetSlipDeepLinkData",
            generatedSerializer = SocialAppBetSlipDeepLinkSerializer,
            elementsCount = 3
        ).apply {
            addElement("bets", false)
            addElement("systems", false)
            addElement("ticket_copy_data", false)
        }

    override fun serialize(encoder: Encoder, value: SocialAppBetSlipDeepLinkData) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)

        // writeSelf receives the open composite encoder and this descriptor, so it must run
        // between beginStructure and endStructure.
        SocialAppBetSlipDeepLinkData.writeSelf(value, output, serialDesc)

        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): SocialAppBetSlipDeepLinkData {
        val childSerializers = SocialAppBetSlipDeepLinkData.childSerializers

        val serialDesc = descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)

        // The bet list is decoded with the companion's list serializer, so each item goes through
        // its element serializer, which for "bets" is SocialAppBetSlipBetSerializer.
        var local0: List<SocialAppBetSlipDeepLinkData.Bet>? = null
        var local1: List<Int>? = null
        var local2: SocialAppBetSlipDeepLinkData.TicketCopyData? = null

        var bitMask0 = 0
        loop@ while (true) {
            when (val index = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeSerializableElement(
                        serialDesc, 0, childSerializers[0], local0
                    ) as List<SocialAppBetSlipDeepLinkData.Bet>?
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    local1 = input.decodeSerializableElement(
                        serialDesc, 1, childSerializers[1], local1
                    ) as List<Int>?
                    bitMask0 = bitMask0 or 0b10
                }

                2 -> {
                    // The copy data may decode to null, but the key still sets bit 0b100.
                    local2 = input.decodeNullableSerializableElement(
                        serialDesc, 2, TicketCopyDataSerializer, local2
                    )
                    bitMask0 = bitMask0 or 0b100
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)

        // all three elements are required
        if (0b111 != (bitMask0 and 0b111)) {
            // For example, an empty object leaves bitMask0 at 0 and throws, reporting all three
            // names as missing.
            throwMissingFieldException(bitMask0, 0b111, serialDesc)
        }

        // Both lists are guaranteed non-null by the mask check. ticketCopyData keeps whatever was
        // decoded, including null.
        return SocialAppBetSlipDeepLinkData(
            bets = requireNotNull(local0),
            systems = requireNotNull(local1),
            ticketCopyData = local2
        )
    }
}
