/*
 * Serializes SelectionCopyData with kotlinx.serialization as a structure of five elements: a
 * required "type" and four optional nullable strings. serialize writes "type" first, then each
 * string only when it is non-null or the format asks for default values. deserialize reads
 * elements in whatever order the input gives and marks each one it sees in a bit mask. Afterwards
 * it throws if "type" never appeared. SocialAppBetSlipBetSerializer uses this object for a bet's
 * "selection_copy_data" element.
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

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object SelectionCopyDataSerializer :
    GeneratedSerializer<SocialAppBetSlipDeepLinkData.SelectionCopyData> {

    /**
     * Array positions must match the element indexes in the descriptor. Index 0 reuses the
     * serializer that SelectionCopyData's companion holds for Type.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            SocialAppBetSlipDeepLinkData.SelectionCopyData.childSerializers[0],
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )

    /**
     * These serial names are the keys in the encoded form, so the property ownerIdEncrypted is
     * read and written as "owner_id".
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.norrivia.core.link.SocialAppBetSlipDeepLinkData.SelectionCopyData",
            generatedSerializer = SelectionCopyDataSerializer,
            elementsCount = 5
        ).apply {
            // The second argument marks whether an element is optional. "type" is the only element
            // marked required, which matches the single-bit check in deserialize.
            addElement("type", false)
            addElement("ticket_id", true)
            addElement("analysis_id", true)
            addElement("owner_id", true)
            addElement("copy_source", true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SocialAppBetSlipDeepLinkData.SelectionCopyData) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)

        // The type is written every time. The cast is needed because childSerializers is typed
        // KSerializer<*>.
        output.encodeSerializableElement(serialDesc, 0, SocialAppBetSlipDeepLinkData.SelectionCopyData.childSerializers[0] as KSerializer<SocialAppBetSlipDeepLinkData.SelectionCopyData.Type>, value.type)
        // A null string is left out unless the format asks for defaults. For example, ticketId =
        // null with analysisId = "a1" emits only "type" and "analysis_id".
        if (output.shouldEncodeElementDefault(serialDesc, 1) || null != value.ticketId) {
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.ticketId)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || null != value.analysisId) {
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), value.analysisId)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || null != value.ownerIdEncrypted) {
            output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), value.ownerIdEncrypted)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || null != value.copySource) {
            output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.copySource)
        }

        // endStructure closes what beginStructure opened and must come after every element has
        // been written.
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): SocialAppBetSlipDeepLinkData.SelectionCopyData {
        val childSerializers = SocialAppBetSlipDeepLinkData.SelectionCopyData.childSerializers

        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)

        var local0: SocialAppBetSlipDeepLinkData.SelectionCopyData.Type? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null

        // Bit i is set once element i has been read. For example, input holding "type" and
        // "owner_id" gives 0b01001.
        var bitMask0 = 0
        loop@ while (true) {
            // decodeElementIndex returns indexes in input order, not descriptor order, so the loop
            // runs until DECODE_DONE.
            when (val index = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> break@loop

                0 -> {
                    local0 = input.decodeSerializableElement(serialDesc, 0, childSerializers[0], local0) as SocialAppBetSlipDeepLinkData.SelectionCopyData.Type?
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    local1 = input.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), local1)
                    bitMask0 = bitMask0 or 0b10
                }

                2 -> {
                    local2 = input.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), local2)
                    bitMask0 = bitMask0 or 0b100
                }

                3 -> {
                    local3 = input.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), local3)
                    bitMask0 = bitMask0 or 0b1000
                }

                4 -> {
                    local4 = input.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), local4)
                    bitMask0 = bitMask0 or 0b10000
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before validation, so a missing field is reported only after the
        // whole input has been consumed.
        input.endStructure(serialDesc)

        // only "type" is required
        if (0b1 != (bitMask0 and 0b1)) {
            // For example, bitMask0 = 0b00110 fails the test, and throwMissingFieldException names
            // the absent elements using the descriptor.
            throwMissingFieldException(bitMask0, 0b1, serialDesc)
        }

        // Strings that were never seen stay null. requireNotNull on local0 holds because bit 0 was
        // already checked.
        return SocialAppBetSlipDeepLinkData.SelectionCopyData(
            type = requireNotNull(local0),
            ticketId = local1,
            analysisId = local2,
            ownerIdEncrypted = local3,
            copySource = local4,
        )
    }
}
