/*
 * Converts TicketDetailsRecreate to and from a structured encoding, using one descriptor of twelve
 * required elements. serialize writes them in index order. deserialize reads them in any order,
 * tracks each index as a bit, and constructs the event only when all twelve bits are present. The
 * descriptor, both directions and childSerializers must keep the same index, key and type for
 * every element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TicketDetailsRecreateSerializer : GeneratedSerializer<TicketDetailsRecreate> {
    /**
     * The count of twelve must equal the number of addElement calls, because the encode and decode
     * branches use indices 0 through 11.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.TicketDetailsRecreate", TicketDetailsRecreateSerializer, 12).apply {
            // Keys are matched exactly as written, so the third element is read from "Status" with
            // a capital S even though the property is status. A lowercase "status" key would
            // instead hit the unknown-field branch or be skipped, depending on the format.
            this.addElement("ticketId", isOptional = false)
            this.addElement("type", isOptional = false)
            this.addElement("Status", isOptional = false)
            this.addElement("darklyExpId", isOptional = false)
            this.addElement("name", isOptional = false)
            this.addElement("action", isOptional = false)
            this.addElement("category", isOptional = false)
            this.addElement("label", isOptional = false)
            this.addElement("destinations", isOptional = false)
            this.addElement("applicable_platforms", isOptional = false)
            this.addElement("conversion", isOptional = false)
            this.addElement("owner", isOptional = false)
        }

    /**
     * Writes all twelve elements in order, with nulls written explicitly, so the output satisfies
     * the required-key check in deserialize.
     */
    override fun serialize(encoder: Encoder, value: TicketDetailsRecreate) {
        val composite = encoder.beginStructure(descriptor)
        // ticketId, type, status and name, at indices 0, 1, 2 and 4, are non-nullable and use
        // plain string elements; every other property goes through the nullable path.
        composite.encodeStringElement(descriptor, 0, value.ticketId)
        composite.encodeStringElement(descriptor, 1, value.type)
        composite.encodeStringElement(descriptor, 2, value.status)
                    composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.darklyExpId)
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
     * Reads elements until the decoder reports it is done, requires all twelve, then constructs
     * the event.
     */
    override fun deserialize(decoder: Decoder): TicketDetailsRecreate {
        val composite = decoder.beginStructure(descriptor)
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
            // Element i sets bit i; for example darklyExpId at index 3 sets 0x8, and a complete
            // object gives 0xfff.
            var seen = 0
        do {
            // Elements may arrive in any order; an index outside 0 through 11 falls to the else
            // branch.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                    0 -> { ticketId = composite.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { type = composite.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
                    2 -> { status = composite.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
                    // darklyExpId may decode to null and still counts as present once bit 0x8 is
                    // set.
                    3 -> { darklyExpId = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), darklyExpId); seen = seen or 0x8 }
                    4 -> { name = composite.decodeStringElement(descriptor, 4); seen = seen or 0x10 }
                    5 -> { action = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), action); seen = seen or 0x20 }
                    6 -> { category = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), category); seen = seen or 0x40 }
                    7 -> { label = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), label); seen = seen or 0x80 }
                    8 -> { destinations = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinations); seen = seen or 0x100 }
                    9 -> { applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), applicablePlatforms); seen = seen or 0x200 }
                    10 -> { conversion = composite.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), conversion); seen = seen or 0x400 }
                    11 -> { owner = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), owner); seen = seen or 0x800 }
                else -> throw UnknownFieldException(index)
            }
        } while (true)
        // The structure is closed before the presence check, so the whole object has been read
        // before a missing element is reported.
        composite.endStructure(descriptor)
        // Every element is required; a missing one is reported by name.
        if (0xfff != (seen and 0xfff)) throwMissingFieldException(seen, 0xfff, descriptor)
        // If "darklyExpId" is missing, seen ends at 0xff7, which is not 0xfff, so the exception
        // fires before this line. When it is reached, the four !! values were set by
        // decodeStringElement and are non-null.
        return TicketDetailsRecreate(ticketId!!, type!!, status!!, darklyExpId, name!!, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }

    /**
     * One serializer per index, in descriptor order; indices 0, 1, 2 and 4 are non-nullable to
     * match the string encode and decode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(
                String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable
            )
}
