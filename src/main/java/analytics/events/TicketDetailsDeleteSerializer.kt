/*
 * Encodes and decodes TicketDetailsDelete through kotlinx.serialization using twelve explicitly
 * listed elements. The descriptor assigns each element its index, and serialize, childSerializers
 * and deserialize all address properties by those same indices, so they must change in step.
 * deserialize marks each element it reads in a 12-bit mask and throws MissingFieldException unless
 * the mask equals 0xfff. Nullable fields such as darklyExpId must therefore still be present in
 * input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TicketDetailsDeleteSerializer : GeneratedSerializer<TicketDetailsDelete> {
    /**
     * Index order is ticketId 0, type 1, Status 2, darklyExpId 3, name 4, then the shared event
     * fields 5 to 11. The serial name string is what formats report for this class.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.TicketDetailsDelete") {
        element("ticketId", String.serializer().descriptor, isOptional = false)
        element("type", String.serializer().descriptor, isOptional = false)
        // The wire name is capitalised Status while the property is status, so an input key
        // spelled status in lower case does not match this element.
        element("Status", String.serializer().descriptor, isOptional = false)
        // Nullable but required, like every nullable element in this block.
        element("darklyExpId", String.serializer().nullable.descriptor, isOptional = false)
        element("name", String.serializer().descriptor, isOptional = false)
        element("action", String.serializer().nullable.descriptor, isOptional = false)
        element("category", String.serializer().nullable.descriptor, isOptional = false)
        element("label", String.serializer().nullable.descriptor, isOptional = false)
        element("destinations", String.serializer().nullable.descriptor, isOptional = false)
        // applicable_platforms is the wire name for applicablePlatforms.
        element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
        element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
        element("owner", String.serializer().nullable.descriptor, isOptional = false)
    }

    /**
     * Writes the twelve properties at their descriptor indices: ticketId, type, status and name
     * are non-null and use encodeStringElement, and the rest go through the nullable call.
     */
    override fun serialize(encoder: Encoder, value: TicketDetailsDelete) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.ticketId)
        composite.encodeStringElement(desc, 1, value.type)
        // status is written under the descriptor's Status name at index 2.
        composite.encodeStringElement(desc, 2, value.status)
        composite.encodeNullableSerializableElement(desc, 3, String.serializer(), value.darklyExpId)
        composite.encodeStringElement(desc, 4, value.name)
        composite.encodeNullableSerializableElement(desc, 5, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(desc, 6, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(desc, 7, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(desc, 8, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(desc, 9, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(desc, 10, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(desc, 11, String.serializer(), value.owner)
        composite.endStructure(desc)
    }

    /**
     * Serializer per index in descriptor order; indices 0, 1, 2 and 4 are the non-nullable
     * strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * Collects elements in input order into nullable locals, checks that all twelve arrived, then
     * builds the event.
     */
    override fun deserialize(decoder: Decoder): TicketDetailsDelete {
        val desc = descriptor
        val decoderComposite = decoder.beginStructure(desc)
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
        // Bit i marks element i as read; input with everything except darklyExpId leaves seen =
        // 0xfff - 0x8 = 0xff7.
        var seen = 0
        loop@ while (true) {
            // Indices outside 0 to 11 reach the else branch and throw; DECODE_DONE ends the loop.
            when (val index = decoderComposite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    ticketId = decoderComposite.decodeStringElement(desc, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    type = decoderComposite.decodeStringElement(desc, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    status = decoderComposite.decodeStringElement(desc, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    // A repeated darklyExpId key overwrites the earlier value, which is passed in
                    // as the previous value.
                    darklyExpId = decoderComposite.decodeNullableSerializableElement(desc, 3, String.serializer(), darklyExpId)
                    seen = seen or 0x8
                }
                4 -> {
                    name = decoderComposite.decodeStringElement(desc, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    action = decoderComposite.decodeNullableSerializableElement(desc, 5, String.serializer(), action)
                    seen = seen or 0x20
                }
                6 -> {
                    category = decoderComposite.decodeNullableSerializableElement(desc, 6, String.serializer(), category)
                    seen = seen or 0x40
                }
                7 -> {
                    label = decoderComposite.decodeNullableSerializableElement(desc, 7, String.serializer(), label)
                    seen = seen or 0x80
                }
                8 -> {
                    destinations = decoderComposite.decodeNullableSerializableElement(desc, 8, String.serializer(), destinations)
                    seen = seen or 0x100
                }
                9 -> {
                    applicablePlatforms = decoderComposite.decodeNullableSerializableElement(desc, 9, String.serializer(), applicablePlatforms)
                    seen = seen or 0x200
                }
                10 -> {
                    // conversion is a nullable Boolean decoded with Boolean.serializer() and
                    // tracked by bit 0x400.
                    conversion = decoderComposite.decodeNullableSerializableElement(desc, 10, Boolean.serializer(), conversion)
                    seen = seen or 0x400
                }
                11 -> {
                    owner = decoderComposite.decodeNullableSerializableElement(desc, 11, String.serializer(), owner)
                    seen = seen or 0x800
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        decoderComposite.endStructure(desc)
        // every element is required, nullable ones included
        if (seen != 0xfff) {
            // Builds the list from the clear bits, so the 0xff7 case reports darklyExpId alone.
            throw MissingFieldException(
                (0 until desc.elementsCount).filter { seen and (1 shl it) == 0 }.map { desc.getElementName(it) },
                desc.serialName
            )
        }
        // ticketId, type, status and name come from non-null string decodes whenever their bits
        // are set, which the 0xfff check guarantees, so the !! conversions hold.
        return TicketDetailsDelete(
            ticketId = ticketId!!,
            type = type!!,
            status = status!!,
            darklyExpId = darklyExpId,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner
        )
    }
}
