/*
 * Serializes and deserializes a TicketDetailsUndoDelete as twelve indexed elements, mixing
 * required strings with nullable ones. A nullable darklyExpId sits at index 3, between the
 * required status and name. The descriptor fixes the index and serial name of each element;
 * serialize writes in index order, and deserialize accepts any order, tracks arrivals in a
 * twelve-bit mask and builds the event only when every bit is set. All three members must keep the
 * same index for each field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object TicketDetailsUndoDeleteSerializer : KSerializer<TicketDetailsUndoDelete> {
    /**
     * Indices 0 to 11 follow this order. Every element, nullable or not, is declared non-optional,
     * so each one must appear in the input.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.TicketDetailsUndoDelete") {
        element<String>("ticketId", isOptional = false)
        element<String>("type", isOptional = false)
        // The serial name is capitalised while the property is status; they are joined only by
        // index 2.
        element<String>("Status", isOptional = false)
        element<String?>("darklyExpId", isOptional = false)
        element<String>("name", isOptional = false)
        element<String?>("action", isOptional = false)
        element<String?>("category", isOptional = false)
        element<String?>("label", isOptional = false)
        element<String?>("destinations", isOptional = false)
        // Snake_case serial name for the applicablePlatforms property at index 9.
        element<String?>("applicable_platforms", isOptional = false)
        element<Boolean?>("conversion", isOptional = false)
        element<String?>("owner", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: TicketDetailsUndoDelete) {
        encoder.encodeStructure(descriptor) {
            // Indices 0, 1, 2 and 4 are the non-null strings written with encodeStringElement.
            // Index 3 and indices 5 to 11 use nullable serializers so null values can be encoded.
            encodeStringElement(descriptor, 0, value.ticketId)
            encodeStringElement(descriptor, 1, value.type)
            encodeStringElement(descriptor, 2, value.status)
            encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.darklyExpId)
            encodeStringElement(descriptor, 4, value.name)
            encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, value.action)
            encodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, value.category)
            encodeNullableSerializableElement(descriptor, 7, String.serializer().nullable, value.label)
            encodeNullableSerializableElement(descriptor, 8, String.serializer().nullable, value.destinations)
            encodeNullableSerializableElement(descriptor, 9, String.serializer().nullable, value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 10, kotlin.Boolean.serializer().nullable, value.conversion)
            encodeNullableSerializableElement(descriptor, 11, String.serializer().nullable, value.owner)
        }
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): TicketDetailsUndoDelete {
        var ticketId: String? = null
        var type: String? = null
        var status: String? = null
        var darklyExpId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // One bit per decoded element; every element is required.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                // Yields element indices in input order until DECODE_DONE. An index outside 0 to
                // 11 goes to the else branch and throws before the shift below.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> ticketId = decodeStringElement(descriptor, 0)
                    1 -> type = decodeStringElement(descriptor, 1)
                    2 -> status = decodeStringElement(descriptor, 2)
                    // Although darklyExpId may be null, it still sets bit 3 when present, because
                    // every arrival is recorded whatever its value.
                    3 -> darklyExpId = decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, darklyExpId)
                    4 -> name = decodeStringElement(descriptor, 4)
                    5 -> action = decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, action)
                    6 -> category = decodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, category)
                    7 -> label = decodeNullableSerializableElement(descriptor, 7, String.serializer().nullable, label)
                    8 -> destinations = decodeNullableSerializableElement(descriptor, 8, String.serializer().nullable, destinations)
                    9 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 9, String.serializer().nullable, applicablePlatforms)
                    10 -> conversion = decodeNullableSerializableElement(descriptor, 10, Boolean.serializer().nullable, conversion)
                    11 -> owner = decodeNullableSerializableElement(descriptor, 11, String.serializer().nullable, owner)
                    else -> throw UnknownFieldException(index)
                }
                // Valid indices stop at 11, so the mask stays within the low twelve bits.
                // Repeating an element ORs in a bit that is already set.
                seen = seen or (1 shl index)
            }
        }
        // 0xfff is 4095, bits 0 to 11. Input lacking darklyExpId leaves bit 3 clear, so seen is
        // 0xff7 and the exception lists the missing element.
        if (seen != 0xfff) throwMissingFieldException(seen, 0xfff, descriptor)

        // ticketId, type, status and name can only have their bits set through
        // decodeStringElement, which yields a String, so these requireNotNull calls narrow types
        // after the mask check.
        return TicketDetailsUndoDelete(
            ticketId = requireNotNull(ticketId) { "Missing required field: ticketId" },
            type = requireNotNull(type) { "Missing required field: type" },
            status = requireNotNull(status) { "Missing required field: status" },
            darklyExpId = darklyExpId,
            name = requireNotNull(name) { "Missing required field: name" },
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner,
        )
    }
}
