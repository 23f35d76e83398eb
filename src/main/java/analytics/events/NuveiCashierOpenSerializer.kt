/*
 * Converts NuveiCashierOpen events to and from any kotlinx.serialization format as eleven indexed
 * elements. The descriptor fixes each element's name and index. serialize writes the elements in
 * that order, and childSerializers lists one serializer per index in the same order. deserialize
 * accepts the elements in any order, marks each one in a bit mask and builds the event only when
 * all eleven have arrived. A property that is moved or added must change in all four places
 * together. The file-level suppression allows use of the library's internal GeneratedSerializer,
 * PluginGeneratedSerialDescriptor and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object NuveiCashierOpenSerializer : GeneratedSerializer<NuveiCashierOpen> {
    /**
     * 11 is the element count; the addElement calls below must add exactly that many, and each
     * call's position becomes the index that serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierOpen",
        this, 11
    ).apply {
        // optional is false for every element, so even nullable fields such as owner must appear
        // in the input; a null value is carried, not omitted.
        addElement("eventAction", false)
        addElement("eventLabel", false)
        addElement("cd3", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // The encoded key is applicable_platforms in snake case, not the property name
        // applicablePlatforms.
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    /**
     * The four non-null strings go through encodeStringElement and the seven nullable fields
     * through encodeNullableSerializableElement, which hands nulls to the format instead of
     * skipping them; endStructure closes the object after index 10.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierOpen) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val elementEncoder = output as CompositeEncoder
        elementEncoder.encodeStringElement(descriptor, 0, value.eventAction)
        elementEncoder.encodeStringElement(descriptor, 1, value.eventLabel)
        elementEncoder.encodeStringElement(descriptor, 2, value.cd3)
        elementEncoder.encodeStringElement(descriptor, 3, value.name)
        elementEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
        elementEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
        elementEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
        elementEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
        elementEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
        // Index 9 is the only element written with Boolean.serializer(), and it carries the Boolean
        // conversion.
        elementEncoder.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
        elementEncoder.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Returns plain serializers for indices 0 to 3 and nullable ones for 4 to 10, with Boolean
     * only at 9, mirroring the descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val string = String.serializer()
        return arrayOf(
            string,
            string,
            string,
            string,
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            Boolean.serializer().nullable,
            string.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): NuveiCashierOpen {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var eventAction: String? = null
        var eventLabel: String? = null
        var cd3: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // bit n is set once element n has been read
        var mask = 0
        var running = true
        // The loop takes indices in any order, and a repeated index simply overwrites the local;
        // -1 ends it, and any index outside 0–10 throws UnknownFieldException.
        while (running) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> running = false
                0 -> { eventAction = input.decodeStringElement(descriptor, 0); mask = mask or 0x1 }
                1 -> { eventLabel = input.decodeStringElement(descriptor, 1); mask = mask or 0x2 }
                2 -> { cd3 = input.decodeStringElement(descriptor, 2); mask = mask or 0x4 }
                3 -> { name = input.decodeStringElement(descriptor, 3); mask = mask or 0x8 }
                4 -> { action = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), action); mask = mask or 0x10 }
                5 -> { category = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), category); mask = mask or 0x20 }
                6 -> { label = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), label); mask = mask or 0x40 }
                7 -> { destinations = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), destinations); mask = mask or 0x80 }
                8 -> { applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), applicablePlatforms); mask = mask or 0x100 }
                9 -> { conversion = input.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), conversion); mask = mask or 0x200 }
                10 -> { owner = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner); mask = mask or 0x400 }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the presence check, so input that decodes cleanly but lacks an
        // element fails only on the next line.
        input.endStructure(descriptor)
        // 0x7ff sets bits 0 to 10, one per element. If owner at index 10 never arrived, mask is
        // 0x3ff; 0x3ff and 0x7ff is still 0x3ff, not 0x7ff, so throwMissingFieldException fires
        // and names the missing elements from the descriptor.
        if ((mask and 0x7ff) != 0x7ff) throwMissingFieldException(mask, 0x7ff, descriptor)
        // These !! assertions cannot fail: bits 0 to 3 are set only after decodeStringElement has
        // assigned a non-null String to those four locals.
        return NuveiCashierOpen(eventAction = eventAction!!, eventLabel = eventLabel!!, cd3 = cd3!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
