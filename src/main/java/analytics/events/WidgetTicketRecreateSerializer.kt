/*
 * Converts WidgetTicketRecreateEvent to and from a twelve-element structure by implementing
 * GeneratedSerializer directly. The descriptor fixes the names and indices 0 to 11. serialize and
 * childSerializers follow that order, and deserialize accepts elements in any order, recording
 * each one in a bitmask. Required and nullable elements are interleaved here, so each index must
 * keep its own encode and decode call. Any field change must update the descriptor, both call
 * sequences, the mask and the constructor call together. The Suppress annotation and the opt-in
 * allow the use of internal kotlinx.serialization helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object WidgetTicketRecreateSerializer : GeneratedSerializer<WidgetTicketRecreateEvent> {
    /**
     * The element order sets indices 0 to 11. The key for status is the capitalized "Status", so
     * input must use that exact spelling. darklyExpId sits at index 3 as the only nullable element
     * before the required name at index 4.
     */
    override val descriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WidgetTicketRecreate") {
        element<String>("ticketId")
        element<String>("type")
        element<String>("Status")
        element<String?>("darklyExpId")
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    /**
     * Returns one serializer per index, in the same interleaved order as the descriptor. Index 3
     * is nullable, and index 4 is a plain String again.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val string = String.serializer()
        return arrayOf(
            string,
            string,
            string,
            string.nullable,
            string,
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            Boolean.serializer().nullable,
            string.nullable
        )
    }

    /**
     * Writes all twelve elements in index order. The status property goes out under the "Status"
     * key, and nulls are left to the format through encodeNullableSerializableElement.
     */
    override fun serialize(encoder: Encoder, value: WidgetTicketRecreateEvent) {
        val composite = encoder.beginStructure(descriptor)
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

    override fun deserialize(decoder: Decoder): WidgetTicketRecreateEvent {
        // Bit i marks element i as decoded; twelve elements give a full mask of 0xfff.
        var seen = 0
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

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                // Indices follow the input's order. A repeated key overwrites the earlier value,
                // and nullable decodes receive the previous value as their old value.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> { ticketId = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { type = decodeStringElement(descriptor, 1); seen = seen or 0x2 }
                    2 -> { status = decodeStringElement(descriptor, 2); seen = seen or 0x4 }
                    3 -> { darklyExpId = decodeNullableSerializableElement(descriptor, 3, String.serializer(), darklyExpId); seen = seen or 0x8 }
                    4 -> { name = decodeStringElement(descriptor, 4); seen = seen or 0x10 }
                    5 -> { action = decodeNullableSerializableElement(descriptor, 5, String.serializer(), action); seen = seen or 0x20 }
                    6 -> { category = decodeNullableSerializableElement(descriptor, 6, String.serializer(), category); seen = seen or 0x40 }
                    7 -> { label = decodeNullableSerializableElement(descriptor, 7, String.serializer(), label); seen = seen or 0x80 }
                    8 -> { destinations = decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinations); seen = seen or 0x100 }
                    9 -> { applicablePlatforms = decodeNullableSerializableElement(descriptor, 9, String.serializer(), applicablePlatforms); seen = seen or 0x200 }
                    10 -> { conversion = decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), conversion); seen = seen or 0x400 }
                    11 -> { owner = decodeNullableSerializableElement(descriptor, 11, String.serializer(), owner); seen = seen or 0x800 }
                    // DECODE_DONE ends the loop; any index outside 0 to 11 is rejected.
                    DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // every element is required, including the nullable ones
        if ((seen and 0xfff) != 0xfff) throwMissingFieldException(seen, 0xfff, descriptor)

        // If darklyExpId is absent, the mask is 0xff7, which differs from 0xfff, so the check
        // above throws even though the field is nullable. Once all bits are set, the four !!
        // cannot fail, because each of those values came from decodeStringElement. The arguments
        // are positional.
        return WidgetTicketRecreateEvent(ticketId!!, type!!, status!!, darklyExpId, name!!, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
