package com.norrivia.core.link

import builtins.NullableSerializers
import com.norrivia.core.link.SocialAppBetSlipDeepLinkData.TicketCopyData
import descriptors.Descriptor
import encoding.ValueDecoder
import generated.GeneratedDescriptor
import generated.GeneratedValueSerializer
import generated.StringValueSerializer
import jsonencoding.StreamingEncoder
import serializers.UnknownElementIndexException
import serializers.ValueSerializer

object TicketCopyDataSerializer : GeneratedValueSerializer<TicketCopyData> {

    /**
     * Element order fixes the indices 0 to 4 used in serialize and deserialize. Only type is
     * flagged false; the four nullable strings are flagged true.
     */
    override val descriptor: Descriptor = GeneratedDescriptor("com.norrivia.core.link.SocialAppBetSlipDeepLinkData.TicketCopyData", TicketCopyDataSerializer, 5).apply {
        addElement("type", false)
        addElement("ticket_id", true)
        addElement("owner_id", true)
        addElement("video_id", true)
        addElement("copy_source", true)
    }

    override fun serialize(encoder: StreamingEncoder, value: TicketCopyData) {
        val structure = encoder.beginStructure(descriptor)
        val output = structure as StreamingEncoder
        // type has no null check, so it is written on every call.
        output.encodeSerializableElement(descriptor, 0, TicketCopyData.childSerializers[0], value.type)
        // A null id is left out unless the format asks for default values to be written. The same
        // rule applies to the three fields below.
        if (output.shouldEncodeElementDefault(descriptor) || value.ticketId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringValueSerializer, value.ticketId)
        }
        if (output.shouldEncodeElementDefault(descriptor) || value.ownerId != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringValueSerializer, value.ownerId)
        }
        if (output.shouldEncodeElementDefault(descriptor) || value.videoId != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringValueSerializer, value.videoId)
        }
        if (output.shouldEncodeElementDefault(descriptor) || value.copySource != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringValueSerializer, value.copySource)
        }
        structure.endStructure(descriptor)
    }

    /**
     * Entries follow descriptor order. Each string entry is wrapped so it also accepts null.
     */
    override fun childSerializers(): Array<ValueSerializer<*>> =
        arrayOf(
            TicketCopyData.childSerializers[0],
            NullableSerializers.nullable(StringValueSerializer),
            NullableSerializers.nullable(StringValueSerializer),
            NullableSerializers.nullable(StringValueSerializer),
            NullableSerializers.nullable(StringValueSerializer)
        )

    /**
     * Elements may arrive in any order. Each one read sets a bit in seenFields: type 1, ticketId
     * 2, ownerId 4, videoId 8, copySource 16. For example, input with only type and videoId gives
     * 9.
     */
    override fun deserialize(decoder: ValueDecoder): TicketCopyData {
        val input = decoder.beginStructure(descriptor)
        val serializers = TicketCopyData.childSerializers
        // Bit mask of the elements read from the input
        var seenFields = 0
        var type: TicketCopyData.Type? = null
        var ticketId: String? = null
        var ownerId: String? = null
        var videoId: String? = null
        var copySource: String? = null
        var reading = true
        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    type = input.decodeSerializableElement(descriptor, 0, serializers[0], type) as TicketCopyData.Type?
                    seenFields = seenFields or 1
                }
                1 -> {
                    ticketId = input.decodeNullableSerializableElement(descriptor, 1, StringValueSerializer, ticketId) as String?
                    seenFields = seenFields or 2
                }
                2 -> {
                    ownerId = input.decodeNullableSerializableElement(descriptor, 2, StringValueSerializer, ownerId) as String?
                    seenFields = seenFields or 4
                }
                3 -> {
                    videoId = input.decodeNullableSerializableElement(descriptor, 3, StringValueSerializer, videoId) as String?
                    seenFields = seenFields or 8
                }
                4 -> {
                    copySource = input.decodeNullableSerializableElement(descriptor, 4, StringValueSerializer, copySource) as String?
                    seenFields = seenFields or 16
                }
                else -> throw UnknownElementIndexException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask is passed along with the values. type stays null if the input never had it.
        return TicketCopyData(seenFields, type, ticketId, ownerId, videoId, copySource)
    }
}
