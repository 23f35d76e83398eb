/*
 * Encodes and decodes TicketCopyData for any kotlinx.serialization format, using one descriptor
 * for both directions and reaching internal kotlinx helpers through the file-level suppression.
 * The descriptor fixes five elements at indices 0 to 4. Those indices tie together the encode
 * calls, the childSerializers array and the decode branches, so changing the order in one place
 * means changing it everywhere. Only element 0, type, is required; the other four are optional
 * nullable strings. serialize writes each string only when it is non-null or when the format asks
 * for defaults, while deserialize accepts elements in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norrivia.core.link

import com.norrivia.core.link.SocialAppBetSlipDeepLinkData.TicketCopyData
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TicketCopyDataSerializer : GeneratedSerializer<TicketCopyData> {

    /**
     * The names given here are the keys the format sees, so the ownerIdEncrypted property travels
     * as owner_id; a false second argument marks an element mandatory, and only type has one.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.core.link.SocialAppBetSlipDeepLinkData.TicketCopyData", TicketCopyDataSerializer, 5).apply {
        addElement("type", false)
        addElement("ticket_id", true)
        addElement("owner_id", true)
        addElement("video_id", true)
        addElement("copy_source", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: TicketCopyData) {
        val structure = encoder.beginStructure(descriptor)
        val output: CompositeEncoder = structure
        // TicketCopyData.childSerializers holds untyped KSerializer<*> entries, so index 0 is cast
        // to the Type serializer before the non-null type is written.
        output.encodeSerializableElement(descriptor, 0, TicketCopyData.childSerializers[0] as KSerializer<TicketCopyData.Type>, value.type)
        // A null string is skipped unless the format wants defaults: with ticketId null and
        // default encoding off, no ticket_id key is written, and deserialize later leaves it null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.ticketId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.ticketId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.ownerIdEncrypted != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.ownerIdEncrypted)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.videoId != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.videoId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.copySource != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.copySource)
        }
        structure.endStructure(descriptor)
    }

    /**
     * Entry order must match the descriptor indices; the four strings are wrapped as nullable so
     * explicit nulls in the input decode to null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            TicketCopyData.childSerializers[0],
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )

    override fun deserialize(decoder: Decoder): TicketCopyData {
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
            // decodeElementIndex yields -1 once the structure has no more elements, and any other
            // index outside 0 to 4 aborts with UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    // Each branch ORs its own bit into seenFields; for example, input carrying
                    // only type and video_id ends with 1 or 8 = 9.
                    type = input.decodeSerializableElement(descriptor, 0, serializers[0], type) as TicketCopyData.Type?
                    seenFields = seenFields or 1
                }
                1 -> {
                    ticketId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, ticketId) as String?
                    seenFields = seenFields or 2
                }
                2 -> {
                    ownerId = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, ownerId) as String?
                    seenFields = seenFields or 4
                }
                3 -> {
                    videoId = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, videoId) as String?
                    seenFields = seenFields or 8
                }
                4 -> {
                    copySource = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, copySource) as String?
                    seenFields = seenFields or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // only "type" is required
        if (1 != (seenFields and 1)) {
            // Given the mask and the required pattern 1, this throws a missing-field exception for
            // the absent element; a mask of 6, meaning only ticket_id and owner_id were read, ends
            // up here.
            throwMissingFieldException(seenFields, 1, descriptor)
        }
        return TicketCopyData(requireNotNull(type), ticketId, ownerId, videoId, copySource)
    }
}
